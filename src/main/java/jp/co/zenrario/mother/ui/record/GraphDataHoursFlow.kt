/*
 * Wraps a source flow so that each collector receives only the displayed date's hourly data
 * instead of the whole per-date map.
 */
package jp.co.zenrario.mother.ui.record

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphDataHoursFlow(
    private val source: Flow<Any?>,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(GraphDataHoursCollector(collector, displayInfo))
    }
}
