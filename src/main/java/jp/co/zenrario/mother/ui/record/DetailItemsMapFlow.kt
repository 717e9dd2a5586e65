/*
 * Wraps an upstream flow of day-record maps so that collecting it yields detail item lists. Each
 * collect call starts a new upstream collection through a fresh DetailItemsMapCollector bound to
 * the given display info and view model.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.DayRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailItemsMapFlow(
    private val flow: Flow<Map<Date, DayRecord>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) : Flow<List<RecordViewModel.Item>> {
    override suspend fun collect(collector: FlowCollector<List<RecordViewModel.Item>>) {
        flow.collect(
            DetailItemsMapCollector(
                collector,
                displayInfo,
                viewModel
            )
        )
    }
}
