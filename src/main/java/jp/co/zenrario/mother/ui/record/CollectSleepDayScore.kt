package jp.co.zenrario.mother.ui.record

/**
 * Suspends as long as the flow runs, passing every emission to the collector.
 */
private suspend fun RecordDetailFragment.collectSleepDayScore() {
    viewModel.sleepDayScore.collect(RecordSleepDayScoreCollector(this))
}
