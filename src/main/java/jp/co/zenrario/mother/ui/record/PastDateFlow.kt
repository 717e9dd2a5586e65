/*
 * Maps a DisplayInfo flow to a Boolean flow, routing each value through PastDateFlowCollector
 * against the clock at emission time.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.ui.record.RecordViewModel.DisplayInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PastDateFlow(
    private val upstream: Flow<DisplayInfo>,
    private val model: RecordViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(PastDateFlowCollector(collector, model))
}
