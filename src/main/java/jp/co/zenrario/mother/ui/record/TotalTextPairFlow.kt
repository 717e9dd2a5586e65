/*
 * Turns a float flow into a flow of nullable value-and-record-type pairs by routing each float
 * through TotalTextPairFlowCollector with the given display info.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.RecordType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalTextPairFlow(
    private val source: Flow<Float>,
    private val displayInfo: RecordViewModel.DisplayInfo
) : Flow<Pair<Float, RecordType?>?> {
    override suspend fun collect(collector: FlowCollector<Pair<Float, RecordType?>?>) {
        source.collect(TotalTextPairFlowCollector(collector, displayInfo))
    }
}
