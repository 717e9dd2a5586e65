/*
 * Turns a flow of DisplayInfo into a flow of (DateType, Date) pairs by routing every upstream
 * value through DateTypeAndDateFlowCollector, which also triggers a data fetch.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.ui.record.RecordViewModel.DisplayInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateTypeAndDateFlow(
    private val upstream: Flow<DisplayInfo>,
    private val model: RecordViewModel
) : Flow<Pair<DateType, Date>> {
    /**
     * Each call collects upstream anew with a fresh collector that wraps the downstream one.
     */
    override suspend fun collect(collector: FlowCollector<Pair<DateType, Date>>) =
        upstream.collect(DateTypeAndDateFlowCollector(collector, model))
}
