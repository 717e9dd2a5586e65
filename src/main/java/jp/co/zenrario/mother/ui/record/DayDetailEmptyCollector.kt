/*
 * Toggles the record detail layout: when the emitted flag is true, the summary and scroll view are
 * hidden and the empty view is shown; false reverses all three.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class DayDetailEmptyCollector(private val fragment: RecordDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.detailSummary.visibility = if (!value) View.VISIBLE else View.GONE
        fragment.binding.scrollView.visibility = if (!value) View.VISIBLE else View.GONE
        fragment.binding.empty.visibility = if (!value) View.GONE else View.VISIBLE
    }
}
