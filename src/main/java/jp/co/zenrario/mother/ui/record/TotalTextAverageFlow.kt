/*
 * Wraps a flow of float lists so that, once collected, each list is handed to
 * TotalTextAverageFlowCollector and reduced to one float.
 */
package jp.co.zenrario.mother.ui.record

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalTextAverageFlow(
    private val source: Flow<List<Float>>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(TotalTextAverageFlowCollector(collector))
    }
}
