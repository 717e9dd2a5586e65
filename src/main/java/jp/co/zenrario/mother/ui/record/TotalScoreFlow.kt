/*
 * Maps a flow of date-to-sleep-record maps to a flow of total scores for the single date in info,
 * via TotalScoreFlowCollector.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.SleepRecord
import jp.co.zenrario.mother.ui.record.RecordViewModel.DisplayInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalScoreFlow(
    private val upstream: Flow<Map<Date, SleepRecord>>,
    private val info: DisplayInfo
) : Flow<Float> {
    /**
     * A fresh collector bound to the fixed info wraps each downstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Float>) =
        upstream.collect(TotalScoreFlowCollector(collector, info))
}
