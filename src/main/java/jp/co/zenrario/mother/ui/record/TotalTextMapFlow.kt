/*
 * Wraps a flow of day-record maps so that every collect call passes through a new
 * TotalTextMapCollector. The result is a flow of step values for info's month.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.DayRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalTextMapFlow(private val flow: Flow<Map<Date, DayRecord?>>,
                       private val model: RecordViewModel,
                       private val info: RecordViewModel.DisplayInfo
): Flow<List<Float>> {
    override suspend fun collect(collector: FlowCollector<List<Float>>) {
        flow.collect(TotalTextMapCollector(collector, model, info))
    }
}
