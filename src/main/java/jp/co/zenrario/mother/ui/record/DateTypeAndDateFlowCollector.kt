/*
 * Forwards each DisplayInfo downstream as a (dateType, date) pair, first asking the view model to
 * fetch data for that selection when needed.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.ui.record.RecordViewModel.DisplayInfo

import kotlinx.coroutines.flow.FlowCollector

class DateTypeAndDateFlowCollector(
    private val collector: FlowCollector<Pair<DateType, Date>>,
    private val model: RecordViewModel
) : FlowCollector<DisplayInfo> {
    override suspend fun emit(value: DisplayInfo) {
        // Called before emitting, so downstream sees the pair only after fetchIfNeeded returns.
        model.fetchIfNeeded(value)
        collector.emit(value.dateType to value.date)
    }
}
