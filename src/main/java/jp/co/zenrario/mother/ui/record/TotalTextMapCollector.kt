/*
 * Narrows each emitted map of day records to the month of info.date, where a day counts if
 * RecordViewModel.truncateMonth gives it the same value as info.date. It then forwards that day's
 * step counts downstream as Floats.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.DayRecord

import kotlinx.coroutines.flow.FlowCollector

class TotalTextMapCollector(private val collector: FlowCollector<List<Float>>,
                            private val model: RecordViewModel,
                            private val info: RecordViewModel.DisplayInfo
): FlowCollector<Map<Date, DayRecord?>> {
    override suspend fun emit(value: Map<Date, DayRecord?>) {
        collector.emit(value.filter { e -> model.truncateMonth(e.key) == model.truncateMonth(info.date) }.map {
            // A null record or null steps becomes 0f, so days without data still occupy a slot in
            // the list.
            it.value?.steps?.toFloat() ?: 0f
        })
    }
}
