/*
 * Suspends while collecting the view model's totalText flow into a TotalTextCollector.
 */
package jp.co.zenrario.mother.ui.record

class TotalTextObserver(private val fragment: RecordDetailFragment) {
    suspend fun observe() {
        fragment.viewModel.totalText.collect(TotalTextCollector(fragment))
    }
}
