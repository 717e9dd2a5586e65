/*
 * Reduces each upstream map of dates to day records into a single heart-rate range row, taking
 * either the one record for displayInfo.date or every record in its month, depending on
 * displayInfo.dateType.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.ui.record.RecordViewModel.Item

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unchecked_cast")
class DetailItemsMap3Collector(
    private val collector: FlowCollector<List<RecordViewModel.Item>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    val it = value as Map<Date, DayRecord?>
    val records = when (displayInfo.dateType) {
        // The daily list may hold a null when the date has no record; the mapNotNull calls below
        // skip it.
        DateType.DAILY -> listOf(it[displayInfo.date])
        DateType.MONTHLY -> it.filterKeys { viewModel.truncateMonth(it) == viewModel.truncateMonth(displayInfo.date)
        }.values.filterNotNull()
    }
    val max = records.mapNotNull { it?.maxHeartRate?.toInt() }.maxOrNull() ?: 0
    val min = records.mapNotNull { it?.minHeartRate?.toInt() }.minOrNull() ?: 0
    // No maximum means no data; a missing minimum falls back to the maximum
    val low = if (max != 0) (if (min == 0) max else min).toString() else "--"
    // With a maximum of 150 and no minimum the text is "150 - 150"; with no data at all it is "--
    // - --".
    val high = if (max != 0) max.toString() else "--"
    return collector.emit(listOf(
        Item(
            null,
            R.string.record_view_range_title,
            (low + " - " + high).toSpannable(),
            false,
            R.string.unit_bpm,
        )
    ))
    }
}
