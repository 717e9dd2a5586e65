/*
 * For each emitted map of day records, forwards the calories of the record keyed exactly by the
 * displayed date, converted to a Float.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class TotalTextDailyCaloriesCollector(
    private val collector: FlowCollector<Float>,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : FlowCollector<Map<Date, DayRecord>> {

    override suspend fun emit(value: Map<Date, DayRecord>) {
        // A date with no record gives 0.
        collector.emit(
            (value[displayInfo.date]?.calories ?: 0).toFloat()
        )
    }
}
