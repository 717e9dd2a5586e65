package jp.co.zenrario.mother.ui.record

private suspend fun RecordDetailFragment.collectActivityRecords() {
    // Each emission rebinds the whole activity list.
    viewModel.activityRecords.collect {
        bindActivityList(it)
    }
}
