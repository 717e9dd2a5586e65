/*
 * Adapts an upstream flow into a flow of heart-rate range rows by wrapping each downstream
 * collector in DetailItemsMap3Collector on every collect call.
 */
package jp.co.zenrario.mother.ui.record

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailItemsMap3<T>(
    private val upstream: Flow<T>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) : Flow<List<RecordViewModel.Item>> {
    override suspend fun collect(collector: FlowCollector<List<RecordViewModel.Item>>) {
    return upstream.collect(DetailItemsMap3Collector(collector, displayInfo, viewModel))
    }
}
