/*
 * For each emitted map of activity responses, adds up the durations of all records under keys in
 * the displayed date's month, matched through viewModel.truncateMonth, and forwards the total
 * minutes as a Float.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.extension.millisecondsToMinutes
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class TotalTextMonthMinutesCollector(
    private val collector: FlowCollector<Float>,
    private val viewModel: RecordViewModel,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : FlowCollector<Map<Date, GetActivitiesResponse>> {

    override suspend fun emit(value: Map<Date, GetActivitiesResponse>) {
        // Each record's span of endTime minus startTime is turned into minutes on its own before
        // summing, and an empty month gives 0.
        collector.emit(
            value.filter { entry ->
                viewModel.truncateMonth(entry.key) == viewModel.truncateMonth(displayInfo.date)
            }.flatMap { entry ->
                entry.value.records
            }.sumOf { record ->
                (record.endTime - record.startTime).millisecondsToMinutes()
            }.toFloat()
        )
    }
}
