/*
 * For each emitted map of day records, forwards one skin temperature per entry in the displayed
 * date's month, with months compared through viewModel.truncateMonth.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class TotalTextSkinTempCollector(
    private val collector: FlowCollector<List<Float>>,
    private val viewModel: RecordViewModel,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : FlowCollector<Map<Date, DayRecord>> {

    override suspend fun emit(value: Map<Date, DayRecord>) {
        collector.emit(
            value.filter { entry ->
                viewModel.truncateMonth(entry.key) == viewModel.truncateMonth(displayInfo.date)
            }.map { entry ->
                val temp = entry.value?.skinTemp

                // Null, zero, negative and NaN readings all become 0f, since !(temp > 0f) is also
                // true for NaN.
                if (temp == null || !(temp > 0f)) {
                    0f
                } else {
                    // Positive readings are divided by 4, e.g. 146 becomes 36.5.
                    temp / 4f
                }
            }
        )
    }
}
