/*
 * Builds the flow of totals for a record screen, chosen by the display info's date type and then
 * its record type. For one day, it reads that date's entry from the matching repository map. For a
 * month, it averages per-day values, except ACTIVITY, which uses one monthly steps total. The
 * float flow goes through toTotalText with the info, and all of its output is forwarded to the
 * receiving collector. Record types with no branch give an empty flow, so nothing is emitted.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.RecordType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

val RecordViewModel.collectTotalFlow: suspend FlowCollector<Any?>.(info: RecordViewModel.DisplayInfo) -> Unit
    get() = { info ->
    emitAll(
        when (info.dateType) {
            // A date with no entry falls back to 0, so an empty day shows 0 rather than emitting
            // nothing.
            DateType.DAILY -> when (info.recordType) {
                RecordType.SLEEP -> repository.sleepDayRecord.map {
                    (it[info.date]?.sleepTotal ?: 0).toFloat()
                }

                RecordType.HEART_RATE -> repository.heartRateRecord.map {
                    (it[info.date]?.quiescentHeart ?: 0).toFloat()
                }

                RecordType.SKIN_TEMP -> repository.skinTempRecord.map {
                    (it[info.date]?.average ?: 0).toFloat()
                }

                RecordType.STEP -> repository.walkRecord.map {
                    (it[info.date]?.stepsCount ?: 0).toFloat()
                }

                RecordType.CALORIE -> repository.calorieRecord.map {
                    (it[info.date]?.totalExp ?: 0).toFloat()
                }

                else -> flowOf<Float>()
            }

            // Activity gives a single monthly value; other types give per-day values that are combined
            DateType.MONTHLY -> if (info.recordType == RecordType.ACTIVITY) {
                repository.activityRecord.map { map ->
                    monthlyActivityTotal(map, info) { steps.toFloat() }
                }
            } else {
                // Each branch yields per-day floats that are averaged afterwards, so [6, 8] gives
                // 7.0 and an empty list gives NaN.
                when (info.recordType) {
                    // Sleep totals are divided by 60 before averaging, so 420 becomes 7.0.
                    RecordType.SLEEP -> repository.sleepMonthRecord.map { map ->
                        monthlyValues(map, info) { sleepTotal.toFloat() / 60 }
                    }

                    RecordType.HEART_RATE -> repository.heartRateRecord.map { map ->
                        monthlyValues(map, info) { quiescentHeart.toFloat() }
                    }

                    RecordType.SKIN_TEMP -> repository.skinTempRecord.map { map ->
                        monthlyValues(map, info) { average.toFloat() }
                    }

                    RecordType.STEP -> repository.walkRecord.map { map ->
                        monthlyValues(map, info) { stepsCount.toFloat() }
                    }

                    RecordType.CALORIE -> repository.calorieRecord.map { map ->
                        monthlyValues(map, info) { totalExp.toFloat() }
                    }

                    else -> flowOf<List<Float>>()
                }.map { values -> values.average().toFloat() }
            }
        }.toTotalText(info)
    )
}
