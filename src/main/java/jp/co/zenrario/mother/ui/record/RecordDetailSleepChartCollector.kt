/*
 * Draws a radar chart that compares two sets of five sleep sub-scores: the first of the pair is
 * labelled today and the second yesterday. The chart is shown only when the first score's total is
 * positive. In that case the axes, legend and renderer are configured and new data is built on
 * every emission. RecordDetailSleepLabelFormatter supplies the axis labels, and its name order
 * matches the order of the five values listed here.
 */
package jp.co.zenrario.mother.ui.record

import android.graphics.Color
import android.view.View

import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.ui.home.RadarChartRenderer

import kotlinx.coroutines.flow.FlowCollector

internal class RecordDetailSleepChartCollector(private val fragment: RecordDetailFragment) :
    FlowCollector<
        Pair<HomeRecord.SleepData.ScoreData?, HomeRecord.SleepData.ScoreData?>?
    > {
    override suspend fun emit(
        value: Pair<HomeRecord.SleepData.ScoreData?, HomeRecord.SleepData.ScoreData?>?
    ) {
        val chart = fragment.binding.sleepChart
        // A null pair, a null first, or a totalScore of 0 all give 0 and hide the chart, while a
        // totalScore of 3.5 shows it. When hidden, nothing below runs, so the chart keeps its
        // earlier data and settings.
        chart.visibility = if ((value?.first?.totalScore ?: 0f) > 0) View.VISIBLE else View.GONE
        if (chart.visibility == View.VISIBLE) {
            chart.xAxis.valueFormatter = RecordDetailSleepLabelFormatter(fragment)
            chart.xAxis.xOffset = 0f
            chart.xAxis.yOffset = 0f
            chart.xAxis.textSize = 10f
            chart.xAxis.textColor = Color.parseColor("#4C0A0A0A")
            chart.yAxis.isEnabled = false
            // The fixed y range keeps the scale independent of the data, so both sets are drawn
            // against the same radius on every emission.
            chart.yAxis.setLabelCount(6, false)
            chart.yAxis.setDrawLabels(false)
            chart.yAxis.axisMaximum = 1f
            chart.yAxis.axisMinimum = -0.2f
            chart.legend.isEnabled = false
            chart.description.isEnabled = false
            chart.isRotationEnabled = false
            chart.isHighlightPerTapEnabled = false
            // The renderer from the home package replaces the chart's default radar renderer.
            chart.setRenderer(
                RadarChartRenderer(chart, chart.animator, chart.viewPortHandler)
            )
            // Scores are scaled to 0..1; a set with no positive score gets no entries
            val todayValues =
                listOf(
                        value?.first?.sleepEfficiencyScore ?: 0F,
                        value?.first?.dsScore ?: 0F,
                        value?.first?.regularityScore ?: 0F,
                        value?.first?.awakeScore ?: 0F,
                        value?.first?.lengthScore ?: 0F)
                    .takeIf { it.any { it > 0F } }
                    ?.map { RadarEntry(it / 5f) }
            // todayValues is null when all five scores are zero or missing. For example, a sleep
            // efficiency score of 4 becomes an entry of 0.8.
            val todayDataSet =
                RadarDataSet(todayValues, fragment.getString(R.string.sleep_score_chart_today))
            todayDataSet.color = Color.parseColor("#794DB1")
            todayDataSet.fillColor = Color.parseColor("#794DB1")
            todayDataSet.setDrawFilled(true)
            // fillAlpha 150 out of 255 leaves the fill partly transparent.
            todayDataSet.fillAlpha = 150
            todayDataSet.lineWidth = 0f
            // Built the same way from the second score, so a null second gives null values.
            val yesterdayValues =
                listOf(
                        value?.second?.sleepEfficiencyScore ?: 0F,
                        value?.second?.dsScore ?: 0F,
                        value?.second?.regularityScore ?: 0F,
                        value?.second?.awakeScore ?: 0F,
                        value?.second?.lengthScore ?: 0F)
                    .takeIf { it.any { it > 0F } }
                    ?.map { RadarEntry(it / 5f) }
            val yesterdayDataSet =
                RadarDataSet(
                    yesterdayValues,
                    fragment.getString(R.string.sleep_score_chart_yesterday)
                )
            yesterdayDataSet.color = Color.parseColor("#BDBDBD")
            yesterdayDataSet.fillColor = Color.parseColor("#BDBDBD")
            yesterdayDataSet.setDrawFilled(true)
            yesterdayDataSet.fillAlpha = 150
            yesterdayDataSet.lineWidth = 0f
            // Yesterday's set comes first in the list, ahead of today's.
            val data = RadarData(listOf(yesterdayDataSet, todayDataSet))
            data.setDrawValues(false)
            // invalidate is needed for the new data to be drawn.
            chart.data = data
            chart.invalidate()
        }
    }
}
