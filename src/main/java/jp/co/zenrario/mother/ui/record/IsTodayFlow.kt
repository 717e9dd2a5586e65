/*
 * Maps a source flow to Boolean by collecting it through IsTodayCollector, which reports whether
 * each DisplayInfo falls on today.
 */
package jp.co.zenrario.mother.ui.record

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsTodayFlow(
    private val source: Flow<Any?>,
    private val model: RecordViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(
        IsTodayCollector(
            collector,
            model
        )
    )
}
