/*
 * Wraps a flow of date-keyed day records so that collecting it yields one calorie Float per
 * upstream emission, worked out by TotalTextDailyCaloriesCollector for the displayed date.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class TotalTextDailyCaloriesFlow(
    private val flow: Flow<Map<Date, DayRecord>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(
            TotalTextDailyCaloriesCollector(
                collector = collector,
                displayInfo = displayInfo,
            )
        )
    }
}
