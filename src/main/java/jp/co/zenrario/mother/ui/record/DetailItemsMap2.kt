/*
 * Adapts an upstream flow into a flow of record detail rows: each collect call wraps the
 * downstream collector in DetailItemsMap2Collector, which maps every value.
 */
package jp.co.zenrario.mother.ui.record

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailItemsMap2<T>(
    private val upstream: Flow<T>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) : Flow<List<RecordViewModel.Item>> {
    override suspend fun collect(collector: FlowCollector<List<RecordViewModel.Item>>) {
    return upstream.collect(DetailItemsMap2Collector(collector, displayInfo, viewModel))
    }
}
