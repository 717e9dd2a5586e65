/*
 * Wraps a flow of date-keyed activity responses so that collecting it yields one Float per
 * upstream emission: the displayed month's total activity minutes, from
 * TotalTextMonthMinutesCollector.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

internal class TotalTextMonthMinutesFlow(
    private val flow: Flow<Map<Date, GetActivitiesResponse>>,
    private val viewModel: RecordViewModel,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(
            TotalTextMonthMinutesCollector(
                collector = collector,
                viewModel = viewModel,
                displayInfo = displayInfo,
            )
        )
    }
}
