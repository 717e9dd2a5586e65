/*
 * Takes each map of day records and emits the heart rate stored under the displayed date.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.FlowCollector

class TotalTextHeartRateFlowCollector(
    private val downstream: FlowCollector<Float>,
    private val displayInfo: RecordViewModel.DisplayInfo
) : FlowCollector<Map<*, DayRecord>> {
    override suspend fun emit(value: Map<*, DayRecord>) {
        // A map with no entry for that date still produces an emission, 0F, instead of being
        // skipped.
        downstream.emit(value[displayInfo.date]?.heartRate ?: 0F)
    }
}
