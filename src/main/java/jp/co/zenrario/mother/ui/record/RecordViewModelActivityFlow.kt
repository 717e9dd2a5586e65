/*
 * Adapts a flow of dated activity maps into a flow of record items. Each collect wraps the
 * downstream collector in a RecordViewModelActivityCollector built with this displayInfo and
 * viewModel, so mapping happens as the source emits.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordViewModelActivityFlow(
    private val source: Flow<Map<Date, GetActivitiesResponse>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) :
    Flow<List<RecordViewModel.Item>> {

    override suspend fun collect(collector: FlowCollector<List<RecordViewModel.Item>>) {
        source.collect(
            RecordViewModelActivityCollector(
                collector,
                displayInfo,
                viewModel
            )
        )
    }
}
