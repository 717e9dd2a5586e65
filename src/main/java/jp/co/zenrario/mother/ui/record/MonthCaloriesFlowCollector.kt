/*
 * Converts each date-to-record map into the list of calorie values for days in the displayed
 * month, emitting one list per upstream map.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.ui.record.RecordViewModel.DisplayInfo

import kotlinx.coroutines.flow.FlowCollector

class MonthCaloriesFlowCollector(
    private val collector: FlowCollector<List<Float>>,
    private val model: RecordViewModel,
    private val info: DisplayInfo
) : FlowCollector<Map<Date, DayRecord?>> {
    override suspend fun emit(value: Map<Date, DayRecord?>) {
        // Order follows the map's iteration order, and a null record or null calories yields 0f,
        // e.g. {Mar 1→300, Mar 2→null, Apr 1→200} with March shown gives [300f, 0f].
        val calories = value
            .filter { model.truncateMonth(it.key) == model.truncateMonth(info.date) }
            .map { it.value?.calories?.toFloat() ?: 0f }
        collector.emit(calories)
    }
}
