/*
 * Collects the view model's display date flow into the fragment's date label.
 */
package jp.co.zenrario.mother.ui.record

internal suspend fun RecordDetailFragment.collectDisplayDate() {
    viewModel.displayDate.collect(RecordDetailDateCollector(this))
}
