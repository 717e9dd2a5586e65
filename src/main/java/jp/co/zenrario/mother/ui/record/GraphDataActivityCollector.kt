/*
 * Narrows a map of activity records keyed by date to the non-null records in the displayed date's
 * month, and emits that list downstream.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.ActivityRecordData

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class GraphDataActivityCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: RecordViewModel,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val map = value as Map<Date, ActivityRecordData?>
        val data = map
            .filterKeys { viewModel.truncateMonth(it) == viewModel.truncateMonth(displayInfo.date) }
            .mapNotNull { (_, v) -> v }
        collector.emit(data)
    }
}
