/*
 * Decides for each DisplayInfo, using the view model's truncation helpers and the current clock,
 * whether the selection is in the past.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.ui.record.RecordViewModel.DisplayInfo

import kotlinx.coroutines.flow.FlowCollector

class PastDateFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: RecordViewModel
) : FlowCollector<DisplayInfo> {
    // Emits whether the displayed day or month lies before the current one.
    override suspend fun emit(value: DisplayInfo) {
        val pastDate = when (value.dateType) {
            // value.date is not truncated, so any instant from today's truncated start onward
            // counts as not past.
            DateType.DAILY -> value.date < model.truncateDay(Date())
            // Both sides are truncated, so every day of the current month counts as not past.
            DateType.MONTHLY -> model.truncateMonth(value.date) < model.truncateMonth(Date())
        }
        collector.emit(pastDate)
    }
}
