/*
 * Picks out the total sleep score for the displayed date from each upstream map and emits it as a
 * Float.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.SleepRecord
import jp.co.zenrario.mother.ui.record.RecordViewModel.DisplayInfo

import kotlinx.coroutines.flow.FlowCollector

class TotalScoreFlowCollector(
    private val collector: FlowCollector<Float>,
    private val info: DisplayInfo
) : FlowCollector<Map<Date, SleepRecord>> {
    /**
     * Date keys match by exact millisecond equality with info.date, and a missing record or null
     * score emits 0f.
     */
    override suspend fun emit(value: Map<Date, SleepRecord>) =
        collector.emit(value[info.date]?.score?.totalScore ?: 0f)
}
