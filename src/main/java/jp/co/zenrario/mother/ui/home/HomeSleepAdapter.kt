/*
 * Shows each item as a radar chart that compares five sleep sub-scores, with the pair's first
 * record labelled today and the second yesterday, and shows each record's rounded total as text.
 * onCreateViewHolder styles the chart and its axes once for each inflated view. onBindViewHolder
 * only replaces the chart data and the two totals. The x-axis labels and the score lists built
 * during binding share one fixed order, and that shared order is what keeps each label next to its
 * own score.
 */
package jp.co.zenrario.mother.ui.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemHomeSleepBinding
import jp.co.zenrario.mother.sdk.model.HomeRecord.SleepData.ScoreData
import kotlin.math.roundToInt

class HomeSleepAdapter : ListAdapter<Pair<ScoreData?, ScoreData?>, HomeSleepAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val binding: ItemHomeSleepBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeSleepBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val chart = binding.chart
        val xAxis = chart.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            // Labels are resolved once per view holder. Their order must match the order of the
            // todayValues and yesterdayValues lists in onBindViewHolder.
            private val mActivities =
                listOf(
                    R.string.sleep_score_sleep_efficiency,
                    R.string.sleep_score_ds,
                    R.string.sleep_score_regularity,
                    R.string.sleep_score_awake,
                    R.string.sleep_score_length,
                ).map {
                    chart.context.getString(it)
                }

            override fun getFormattedValue(value: Float): String {
                // Radar x values are the entry indexes 0 to 4, and the modulo keeps any larger
                // index in range; for example, 7 % 5 = 2 picks the regularity label.
                return mActivities[value.toInt() % mActivities.size]
            }
        }
        xAxis.xOffset = 0f
        xAxis.yOffset = 0f
        xAxis.textSize = 9f
        xAxis.textColor = Color.parseColor("#4C0A0A0A")

        val yAxis = chart.yAxis
        yAxis.isEnabled = false
        yAxis.setLabelCount(6, false)
        yAxis.setDrawLabels(false)
        /**
         * Because scores are divided by 5, a score of 5 reaches this maximum of 1. The minimum of
         * -0.2 places a zero value slightly out from the centre rather than on it.
         */
        yAxis.axisMaximum = 1f
        yAxis.axisMinimum = -0.2f

        val legend = chart.legend
        legend.isEnabled = false

        val description = chart.description
        description.isEnabled = false

        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = false

        /**
         * Swaps the chart's drawing for a RadarChartRenderer built from the chart's own animator
         * and viewport.
         */
        chart.renderer = RadarChartRenderer(chart, chart.animator, chart.viewPortHandler)

        return ViewHolder(binding)
    }

    companion object {
        /**
         * Both checks compare whole pairs by equality. A pair whose scores changed therefore
         * counts as a different item and is handled as a removal plus an insertion, not an
         * in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<ScoreData?, ScoreData?>>() {
            override fun areItemsTheSame(
                oldItem: Pair<ScoreData?, ScoreData?>,
                newItem: Pair<ScoreData?, ScoreData?>
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Pair<ScoreData?, ScoreData?>,
                newItem: Pair<ScoreData?, ScoreData?>
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item == null) return
        val context = holder.binding.root.context
        // A total that rounds to 0 or less shows the default text, as does a missing one; for
        // example, 0.4 rounds to 0 and shows the default, while 71.6 shows 72.
        holder.binding.todayValue.text = item.first?.totalScore?.roundToInt()
            ?.takeIf { it > 0 }?.toString()
            ?: context.getString(R.string.home_sleep_score_default)
        holder.binding.yesterdayValue.text = item.second?.totalScore?.roundToInt()
            ?.takeIf { it > 0 }?.toString()
            ?: context.getString(R.string.home_sleep_score_default)

        val chart = holder.binding.chart

        // A missing record or field becomes 0, so a partly filled record still yields five points.
        val todayValues = listOf(
            item.first?.sleepEfficiencyScore ?: 0f,
            item.first?.dsScore ?: 0f,
            item.first?.regularityScore ?: 0f,
            item.first?.awakeScore ?: 0f,
            item.first?.lengthScore ?: 0f,
        )
        // No entries when every score is zero; values are scaled down by 5 for the chart
        val entries1 = if (todayValues.any { it > 0f }) todayValues.map { RadarEntry(it / 5f) } else null

        val set1 = RadarDataSet(entries1, context.getString(R.string.sleep_score_chart_today))
        set1.color = Color.parseColor("#794DB1")
        set1.fillColor = Color.parseColor("#794DB1")
        set1.setDrawFilled(true)
        set1.fillAlpha = 150
        set1.lineWidth = 0f

        val yesterdayValues = listOf(
            item.second?.sleepEfficiencyScore ?: 0f,
            item.second?.dsScore ?: 0f,
            item.second?.regularityScore ?: 0f,
            item.second?.awakeScore ?: 0f,
            item.second?.lengthScore ?: 0f,
        )
        val entries2 = if (yesterdayValues.any { it > 0f }) {
            yesterdayValues.map { RadarEntry(it / 5f) }
        } else {
            null
        }
        val set2 = RadarDataSet(entries2, context.getString(R.string.sleep_score_chart_yesterday))
        set2.color = Color.parseColor("#BDBDBD")
        set2.fillColor = Color.parseColor("#BDBDBD")
        set2.setDrawFilled(true)
        set2.fillAlpha = 150
        set2.lineWidth = 0f

        // Yesterday's set is listed ahead of today's, and both sets are passed even when one has
        // no entries.
        val data = RadarData(listOf(set2, set1))
        data.setDrawValues(false)
        chart.data = data
        chart.invalidate()
    }
}
