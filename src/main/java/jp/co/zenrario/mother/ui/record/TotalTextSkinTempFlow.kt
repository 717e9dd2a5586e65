package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalTextSkinTempFlow(
    private val source: Flow<Map<*, DayRecord>>,
    private val displayInfo: RecordViewModel.DisplayInfo
) : Flow<Float> {
    /**
     * Each collect runs source again and picks out the scaled skin temperature for
     * displayInfo.date.
     */
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(TotalTextSkinTempFlowCollector(collector, displayInfo))
    }
}
