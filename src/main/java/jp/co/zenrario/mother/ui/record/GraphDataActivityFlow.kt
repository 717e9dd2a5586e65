/*
 * Wraps a source flow so that each emission is narrowed to the displayed month's activity records
 * before it reaches the downstream collector.
 */
package jp.co.zenrario.mother.ui.record

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphDataActivityFlow(
    private val source: Flow<Any?>,
    private val viewModel: RecordViewModel,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new filtering collector is built for every collect call.
        source.collect(GraphDataActivityCollector(collector, viewModel, displayInfo))
    }
}
