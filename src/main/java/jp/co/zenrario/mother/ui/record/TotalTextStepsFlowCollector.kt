/*
 * Reads the step count for the displayed date from each map of day records and emits it as a
 * float.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.FlowCollector

class TotalTextStepsFlowCollector(
    private val downstream: FlowCollector<Float>,
    private val displayInfo: RecordViewModel.DisplayInfo
) : FlowCollector<Map<*, DayRecord>> {
    override suspend fun emit(value: Map<*, DayRecord>) {
        // A missing date falls back to 0 before conversion, so it emits 0.0, while 8000 steps
        // emits 8000.0.
        downstream.emit((value[displayInfo.date]?.steps ?: 0).toFloat())
    }
}
