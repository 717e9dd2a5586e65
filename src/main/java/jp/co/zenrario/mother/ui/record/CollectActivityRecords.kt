/*
 * Passes each activity record list emitted by the view model to bindActivityList.
 */
package jp.co.zenrario.mother.ui.record

internal suspend fun RecordDetailFragment.collectActivityRecords() {
    viewModel.activityRecords.collect {
        bindActivityList(it)
    }
}
