/*
 * Suspends while collecting the view model's descriptionTextRes flow into a
 * DescriptionTextCollector.
 */
package jp.co.zenrario.mother.ui.record

class DescriptionTextObserver(val fragment: RecordDetailFragment) {
    suspend fun observe() {
        fragment.viewModel.descriptionTextRes.collect(DescriptionTextCollector(fragment))
    }
}
