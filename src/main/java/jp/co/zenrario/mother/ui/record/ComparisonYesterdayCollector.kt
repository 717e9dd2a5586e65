/*
 * Shows each emitted comparison string in the fragment's comparisonYesterday view, and hides the
 * view when the string is empty.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ComparisonYesterdayCollector(private val fragment: RecordDetailFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.comparisonYesterday.apply {
            text = value
            this.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
