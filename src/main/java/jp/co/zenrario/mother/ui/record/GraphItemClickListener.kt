/*
 * Handles taps on graph items. A non-negative index shows the detail panel, fills it with the
 * tapped value range formatted for the record type, and labels it with a date derived from the
 * index. A negative index hides the panel. The value and the date change only when both the graph
 * data and the value pair are present. Without a record type, only the date is updated.
 */
package jp.co.zenrario.mother.ui.record

import androidx.core.view.isVisible
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.extension.toSpannableTime
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.ui.record.view.RecordGraphData
import jp.co.zenrario.mother.util.LabelUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class GraphItemClickListener(private val fragment: RecordDetailFragment) : (Int, RecordGraphData?, Pair<Float,Float>?) -> Unit {
    override fun invoke(index: Int, graphData: RecordGraphData?, dataPair: Pair<Float, Float>?) {
        fragment.binding.detailContainer.isVisible = index >= 0
        if (index >= 0 && graphData != null && dataPair != null) {
            graphData.displayInfo.recordType?.let { recordType: RecordType ->
                val startDataText = if (dataPair.first == 0F) "" else LabelUtil.adaptWithoutUnit(recordType, dataPair.first)
                val divider = if (startDataText.isEmpty()) "" else " - "
                val endDataText = LabelUtil.adaptWithUnit(recordType, dataPair.second, fragment.requireContext())
                // The joined text becomes a spannable with the unit string for its record type,
                // and sleep and activity take the hour and minute units.
                fragment.binding.detailValue.text = (startDataText + divider + endDataText).let {
                    when (recordType) {
                        RecordType.STEP -> it.toSpannable(fragment.getString(R.string.unit_step))
                        RecordType.SLEEP -> it.toSpannableTime(fragment.getString(R.string.unit_hour_local), fragment.getString(R.string.unit_minuets_locale))
                        RecordType.HEART_RATE -> it.toSpannable(fragment.getString(R.string.unit_bpm))
                        RecordType.SKIN_TEMP -> it.toSpannable(fragment.getString(R.string.unit_temp))
                        RecordType.CALORIE -> it.toSpannable(fragment.getString(R.string.unit_kcal))
                        RecordType.ACTIVITY -> it.toSpannableTime(fragment.getString(R.string.unit_hour_local), fragment.getString(R.string.unit_minuets_locale))
                    }
                }
            }
            // In daily mode the index is the hour, so index 9 shows "9:00". In monthly mode it is
            // a zero-based day of the displayed month, so index 4 becomes day 5.
            fragment.binding.detailDate.text = when (graphData.displayInfo.dateType) {
                DateType.DAILY -> {
                    "${index}:00"
                }

                DateType.MONTHLY -> {
                    Calendar.getInstance().apply {
                        time = graphData.displayInfo.date
                        set(Calendar.DATE, index + 1)
                    }.let {
                        SimpleDateFormat(fragment.getString(R.string.date_format_month_day)).format(it.time)
                    }
                }
            }
        }
    }
}
