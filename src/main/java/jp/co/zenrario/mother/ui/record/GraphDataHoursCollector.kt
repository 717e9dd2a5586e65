/*
 * Picks the hourly data for exactly the displayed date out of a per-date map, and emits an empty
 * list when that date has no entry.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.sdk.model.HourData

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class GraphDataHoursCollector(
    private val collector: FlowCollector<Any?>,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val map = value as Map<Date, DayRecord>
        // Date keys compare by their exact millisecond value, so a key at another time on the same
        // day does not match.
        val data: List<HourData> = map[displayInfo.date]?.hours ?: listOf()
        collector.emit(data)
    }
}
