/*
 * Hands every sleep day score emission to a RecordDetailSleepChartCollector built with this
 * fragment.
 */
package jp.co.zenrario.mother.ui.record

internal suspend fun RecordDetailFragment.collectSleepDayScore() {
    viewModel.sleepDayScore.collect(RecordDetailSleepChartCollector(this))
}
