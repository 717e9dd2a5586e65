/*
 * Turns each emitted map of day records into detail rows for the record screen and forwards them
 * to the downstream collector. Daily views get one distance row for the displayed date. Monthly
 * views aggregate every entry whose key has the same viewModel.truncateMonth result as the
 * displayed date. Distances are divided by 1000, formatted to one decimal place and shown in km.
 * DetailItemsMapFlow creates one of these collectors for each collection.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.sdk.model.DayRecord

import kotlinx.coroutines.flow.FlowCollector

class DetailItemsMapCollector(
    private val collector: FlowCollector<List<RecordViewModel.Item>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) : FlowCollector<Map<Date, DayRecord>> {
    /**
     * Each upstream map produces exactly one downstream list. This call suspends until the
     * downstream collector has handled it.
     */
    override suspend fun emit(value: Map<Date, DayRecord>) {
        collector.emit(
            when (displayInfo.dateType) {
                // 日次の場合は移動距離の「合計」のみ
                DateType.DAILY -> {
                    listOf(
                        RecordViewModel.Item(
                            titleRes = R.string.record_view_sum_distance_title,
                            value = ((value[displayInfo.date]?.distance ?: 0) / 1000f).format(
                                1
                            ).toSpannable(),
                            unitRes = R.string.unit_km
                        ))
                }
                DateType.MONTHLY -> {
                    // 同月のデータを取得
                    val records = value.filter {
                        viewModel.truncateMonth(it.key) == viewModel.truncateMonth(displayInfo.date)
                    }.mapNotNull { it.value }
                    listOf(
                        // 歩数は「合計」
                        RecordViewModel.Item(
                            titleRes = R.string.record_view_sum_steps_title,
                            value = records.sumOf { it.steps ?: 0 }.formatComma().toSpannable(),
                            unitRes = R.string.unit_step
                        ),
                        // 移動距離は「合計」
                        RecordViewModel.Item(
                            titleRes = R.string.record_view_sum_distance_title,
                            value = ((records.sumOf { it.distance ?: 0 }) / 1000f).format(1).toSpannable(),
                            unitRes = R.string.unit_km
                        ),
                        // 移動距離のみは「平均」
                        RecordViewModel.Item(
                            titleRes = R.string.record_view_average_distance_title,
                            value = (records.map { it.distance ?: 0 }.average().toInt() / 1000f).format(
                                1
                            ).toSpannable(),
                            unitRes = R.string.unit_km
                        )
                    )
                }
            }
        )
    }
}
