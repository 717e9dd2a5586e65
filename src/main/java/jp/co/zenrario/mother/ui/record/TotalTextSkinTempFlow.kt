/*
 * Two lazy flow wrappers over maps of day records, built like the heart-rate pair. The first maps
 * each emission to one skin-temperature float for the displayed date through
 * TotalTextSkinTempFlowCollector. The second hands each date-keyed map, together with the view
 * model and display info, to TotalTextSkinTempCollector and emits float lists. Each collection
 * subscribes to the source afresh.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.DayRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class TotalTextSkinTempFlow(
    private val source: Flow<Map<*, DayRecord>>,
    private val displayInfo: RecordViewModel.DisplayInfo
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(TotalTextSkinTempFlowCollector(collector, displayInfo))
    }
}

/**
 * The source keys must be Date here, unlike the wildcard keys accepted by the single-value flow.
 */
internal class TotalTextMonthlySkinTempFlow(
    private val flow: Flow<Map<Date, DayRecord>>,
    private val viewModel: RecordViewModel,
    private val displayInfo: RecordViewModel.DisplayInfo,
) : Flow<List<Float>> {

    override suspend fun collect(collector: FlowCollector<List<Float>>) {
        flow.collect(
            TotalTextSkinTempCollector(
                collector = collector,
                viewModel = viewModel,
                displayInfo = displayInfo,
            )
        )
    }
}
