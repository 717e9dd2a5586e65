/*
 * Suspends while collecting the view model's comparisonYesterday flow into a
 * ComparisonYesterdayCollector.
 */
package jp.co.zenrario.mother.ui.record

class ComparisonYesterdayObserver(val fragment: RecordDetailFragment) {
    suspend fun observe() {
        fragment.viewModel.comparisonYesterday.collect(ComparisonYesterdayCollector(fragment))
    }
}
