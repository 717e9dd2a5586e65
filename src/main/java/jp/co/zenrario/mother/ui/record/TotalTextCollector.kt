/*
 * Formats each emitted total and shows it in the total view, and hides the view when there is no
 * text.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.util.LabelUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class TotalTextCollector(val fragment: RecordDetailFragment) : FlowCollector<Pair<Float, RecordType?>?> {
    override suspend fun emit(value: Pair<Float, RecordType?>?) {
        // A null pair gives null text, which hides the view.
        val text = if (value != null) {
            val recordType = value.second
            val totalCount = value.first
            // Without a record type, zero shows as "--" and other values are rounded, so 12.6
            // shows "13". With a type, the value is formatted with its unit.
            if (recordType == null) {
                if (totalCount == 0F) {
                    "--"
                } else {
                    totalCount.roundToInt().toString()
                }
            } else {
                LabelUtil.adaptWithUnit(recordType, totalCount, fragment.requireContext())
            }
        } else {
            null
        }
        fragment.binding.total.apply {
            this.text = text
            this.visibility = if(!text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
