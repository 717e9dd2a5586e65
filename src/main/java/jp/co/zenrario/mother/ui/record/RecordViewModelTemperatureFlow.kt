/*
 * Adapts a flow of dated day records into a flow of record items. On each collect it wraps the
 * downstream collector in a RecordViewModelTemperatureCollector, so every source emission yields
 * one single-item list.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.DayRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordViewModelTemperatureFlow(
    private val source: Flow<Map<Date, DayRecord?>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) :
    Flow<List<RecordViewModel.Item>> {

    override suspend fun collect(collector: FlowCollector<List<RecordViewModel.Item>>) {
        source.collect(
            RecordViewModelTemperatureCollector(
                collector,
                displayInfo,
                viewModel
            )
        )
    }
}
