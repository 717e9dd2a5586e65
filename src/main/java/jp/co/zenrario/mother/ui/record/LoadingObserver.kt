/*
 * Suspends while collecting the view model's isLoading flow into a LoadingCollector.
 */
package jp.co.zenrario.mother.ui.record

class LoadingObserver(val fragment: RecordDetailFragment) {
    suspend fun observe() {
        fragment.viewModel.isLoading.collect(LoadingCollector(fragment))
    }
}
