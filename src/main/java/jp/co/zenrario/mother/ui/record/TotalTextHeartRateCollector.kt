/*
 * For each emitted map of day records, forwards the heart rates of the entries whose key falls in
 * the displayed date's month, comparing both through viewModel.truncateMonth.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class TotalTextHeartRateCollector(
    private val collector: FlowCollector<List<Float>>,
    private val viewModel: RecordViewModel,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : FlowCollector<Map<Date, DayRecord>> {

    override suspend fun emit(value: Map<Date, DayRecord>) {
        // A null heart rate becomes 0f, so the list keeps one element per matching entry, in map
        // iteration order.
        collector.emit(
            value.filter { entry ->
                viewModel.truncateMonth(entry.key) == viewModel.truncateMonth(displayInfo.date)
            }.map { entry ->
                entry.value?.heartRate ?: 0f
            }
        )
    }
}
