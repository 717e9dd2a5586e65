/*
 * Turns each received DisplayInfo into whether its date equals today's truncated date.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class IsTodayCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val model: RecordViewModel,
) : FlowCollector<T> {
    /**
     * The unchecked cast throws for any value that is not a DisplayInfo.
     */
    override suspend fun emit(value: T) = collector.emit((value as RecordViewModel.DisplayInfo).date == model.truncateDay(Date()))
}
