/*
 * Reduces each map of dated day records from an upstream flow to one item that shows a skin
 * temperature range. A daily view looks up only the record keyed by displayInfo.date. A monthly
 * view takes every non-null record whose date matches the displayed month through truncateMonth.
 * The positive maxima and minima, each divided by 4, give the ends of the range, and a missing
 * maximum shows "--" for both ends.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.sdk.model.DayRecord

import kotlinx.coroutines.flow.FlowCollector

class RecordViewModelTemperatureCollector<T>(
    private val collector: FlowCollector<List<RecordViewModel.Item>>,
    private val displayInfo: RecordViewModel.DisplayInfo,
    private val viewModel: RecordViewModel
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val data = value as Map<Date, DayRecord?>

        val filter = when (displayInfo.dateType) {
            // A missing key or a null record gives a one-element list holding null, which the it?
            // calls below skip.
            DateType.DAILY -> listOf(data[displayInfo.date])
            DateType.MONTHLY -> {
                val map: MutableMap<Date, DayRecord?> = mutableMapOf()
                for ((key, value) in data) {
                    if (viewModel.truncateMonth(key) == viewModel.truncateMonth(displayInfo.date))
                        map[key] = value
                }
                map.values.mapNotNull { it }
            }
        }

        // Zero and negative readings are dropped, and with no positive value the result falls back
        // to 0, which marks missing data. Example: maxSkinTemp values of 144 and 148 give 37.0.
        var maxTemp: Float? =
            filter.mapNotNull { it?.maxSkinTemp }.filter { it > 0.0f }
                .maxOfOrNull { it / 4.0f }
        if (maxTemp == null) {
            maxTemp = 0.0f
        }

        var minTemp: Float? =
            filter.mapNotNull { it?.minSkinTemp }.filter { it > 0.0f }
                .minOfOrNull { it / 4.0f }
        if (minTemp == null) {
            minTemp = 0.0f
        }

        val maxTempString: String
        val minTempString: String

        if (maxTemp == 0.0f) {
            maxTempString = "--"
            minTempString = "--"
        } else {
            // When only the maximum is known, the minimum copies it, so the range reads, for
            // example, "37.0 - 37.0" instead of starting at 0.
            if (minTemp == 0.0f)
                minTemp = maxTemp
            maxTempString = maxTemp.format(1)
            minTempString = minTemp.format(1)
        }

        collector.emit(
            listOf(
                RecordViewModel.Item(
                    backgroundColorRes = null,
                    titleRes = R.string.record_view_range_title,
                    value = "$minTempString - $maxTempString".toSpannable(),
                    isInVisible = false,
                    unitRes = R.string.unit_temp
                )
            )
        )
    }

}
