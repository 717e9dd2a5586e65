/*
 * Turns each map of dated activity responses from an upstream flow into summary items for the
 * record screen. Only entries whose date falls in the same month as displayInfo.date are kept. A
 * daily view yields an empty list, and a monthly view yields four items: a count, an average
 * duration, total calories and average calories. Each upstream value produces exactly one
 * downstream emission.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.millisecondsToMinutes
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.extension.toTimeColon
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse

import kotlinx.coroutines.flow.FlowCollector

class RecordViewModelActivityCollector<T>(
    private val collector: FlowCollector<List<RecordViewModel.Item>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the Map part of this cast is checked at runtime, so keys or values of other types
        // fail later, when they are used.
        val data = value as Map<Date, GetActivitiesResponse>

        val filter = mutableMapOf<Date, GetActivitiesResponse>()
        for ((key, value) in data) {
            // A key is kept when truncateMonth gives the same result for it as for the displayed
            // date.
            if (viewModel.truncateMonth(key) == viewModel.truncateMonth(displayInfo.date)) {
                filter[key] = value
            }
        }
        // Entries with null records are dropped, but empty lists stay. They count as zero in the
        // averages below, while activityCounts leaves them out.
        val activitiesResponses = filter.values.mapNotNull { it.records }
        val activityCounts = activitiesResponses.filter { it.isNotEmpty() }

        // DAILY produces no activity items; only MONTHLY builds summaries.
        val items = when (displayInfo.dateType) {
            DateType.DAILY -> listOf()
            DateType.MONTHLY -> {
                // Example: two entries whose record durations sum to 1,800,000 and 0 give a count
                // of 1 and an average of 900,000 before millisecondsToMinutes. An average over an
                // empty list is NaN, which toLong and toInt turn into 0. Calories are divided by
                // 1000 after summing for the total and after averaging for the mean.
                listOf(
                    RecordViewModel.Item(
                        backgroundColorRes = null,
                        titleRes = R.string.record_view_activity_count_title,
                        value = activityCounts.count().formatComma().toSpannable(),
                        isInVisible = false,
                        unitRes = R.string.unit_count,
                    ),
                    RecordViewModel.Item(
                        backgroundColorRes = null,
                        titleRes = R.string.record_view_average_time_title,
                        value = activitiesResponses.map { it.sumOf { data -> data.endTime - data.startTime } }.average()
                            .toLong().millisecondsToMinutes().toInt().toTimeColon().toSpannable(),
                        isInVisible = false
                    ),
                    RecordViewModel.Item(
                        backgroundColorRes = null,
                        titleRes = R.string.record_view_sum_calories_title,
                        value = (activitiesResponses.sumOf { data -> data.sumOf { it.calories } } / 1000).formatComma()
                            .toSpannable(),
                        isInVisible = false,
                        unitRes = R.string.unit_kcal
                    ),
                    RecordViewModel.Item(
                        backgroundColorRes = null,
                        titleRes = R.string.record_view_average_calories_title,
                        value = (activitiesResponses.map { data -> data.sumOf { it.calories } }.average()
                            .toInt() / 1000).formatComma().toSpannable(),
                        isInVisible = false,
                        unitRes = R.string.unit_kcal
                    )
                )
            }
        }

        // One list is emitted per upstream map, and for DAILY that list is empty.
        collector.emit(items)

    }

}
