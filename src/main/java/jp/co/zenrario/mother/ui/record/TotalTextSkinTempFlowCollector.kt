/*
 * Emits a scaled skin temperature for the displayed date from each map of day records.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.FlowCollector

class TotalTextSkinTempFlowCollector(
    private val downstream: FlowCollector<Float>,
    private val displayInfo: RecordViewModel.DisplayInfo
) : FlowCollector<Map<*, DayRecord>> {
    override suspend fun emit(value: Map<*, DayRecord>) {
        // The value is divided by 4, so 36.0 emits 9.0; a missing date gives 0F / 4F, which is
        // 0.0.
        downstream.emit((value[displayInfo.date]?.skinTemp ?: 0F) / 4F)
    }
}
