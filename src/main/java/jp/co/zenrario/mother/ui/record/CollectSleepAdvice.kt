/*
 * Collects the view model's sleep advice flow into the fragment's advice card.
 */
package jp.co.zenrario.mother.ui.record

internal suspend fun RecordDetailFragment.collectSleepAdvice() {
    viewModel.sleepAdvice.collect(RecordDetailSleepAdviceCollector(this))
}
