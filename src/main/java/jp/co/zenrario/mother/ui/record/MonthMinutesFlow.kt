/*
 * Derives per-day minute lists for one month from a flow of date-to-record maps, handing each map
 * to MonthMinutesFlowCollector, which keeps only the days in the month of info.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.ui.record.RecordViewModel.DisplayInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonthMinutesFlow(
    private val upstream: Flow<Map<Date, DayRecord?>>,
    private val model: RecordViewModel,
    private val info: DisplayInfo
) : Flow<List<Float>> {
    /**
     * info is fixed at construction, so showing another month needs a new flow.
     */
    override suspend fun collect(collector: FlowCollector<List<Float>>) =
        upstream.collect(MonthMinutesFlowCollector(collector, model, info))
}
