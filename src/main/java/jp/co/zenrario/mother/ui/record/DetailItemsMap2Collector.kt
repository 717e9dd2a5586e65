/*
 * Turns each upstream value, a map from dates to day records, into the calorie rows for the detail
 * view and emits that list downstream, one list per value received.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.ui.record.RecordViewModel.Item

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unchecked_cast")
class DetailItemsMap2Collector(
    private val collector: FlowCollector<List<RecordViewModel.Item>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    // The cast is unchecked, so the map's key and value types are never verified here; a value
    // that isn't a Map fails at this line before anything is emitted.
    val it = value as Map<Date, DayRecord?>
    return collector.emit(when (displayInfo.dateType) {
        // Daily rows read only the record keyed exactly by displayInfo.date; a missing record or
        // field shows 0, and the integer division by 1000 truncates, so 1,999 shows as 1.
        DateType.DAILY -> listOf(
                Item(
                    null,
                    R.string.record_view_active_calories_title,
                    ((it[displayInfo.date]?.activeCalories ?: 0) / 1000).formatComma().toSpannable(),
                    false,
                    R.string.unit_kcal,
                ),
                Item(
                    null,
                    R.string.record_view_bmr_title,
                    ((it[displayInfo.date]?.bmrCalories ?: 0) / 1000).formatComma().toSpannable(),
                    false,
                    R.string.unit_kcal,
                )
            )
        // Monthly rows sum every non-null record whose key has the same truncateMonth result as
        // displayInfo.date, with each missing field counting as 0, so a month with no records
        // shows 0 in all three totals.
        DateType.MONTHLY -> listOf(
                Item(
                    null,
                    R.string.record_view_sum_calories_title,
                    (it.filterKeys { viewModel.truncateMonth(it) == viewModel.truncateMonth(displayInfo.date) }.values.filterNotNull()
                        .sumOf { it.calories ?: 0} / 1000).formatComma().toSpannable(),
                    false,
                    R.string.unit_kcal,
                ),
                Item(null, null, "".toSpannable(), true, null),
                Item(
                    null,
                    R.string.record_view_sum_active_calories_title,
                    (it.filterKeys { viewModel.truncateMonth(it) == viewModel.truncateMonth(displayInfo.date) }.values.filterNotNull()
                        .sumOf { it.activeCalories ?: 0 } / 1000).formatComma().toSpannable(),
                    false,
                    R.string.unit_kcal,
                ),
                Item(
                    null,
                    R.string.record_view_sum_bmr_title,
                    (it.filterKeys { viewModel.truncateMonth(it) == viewModel.truncateMonth(displayInfo.date) }.values.filterNotNull()
                        .sumOf { it.bmrCalories ?: 0} / 1000).formatComma().toSpannable(),
                    false,
                    R.string.unit_kcal,
                )
            )
    })
    }
}
