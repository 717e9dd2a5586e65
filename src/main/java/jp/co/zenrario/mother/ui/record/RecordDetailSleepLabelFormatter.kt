/*
 * Labels the radar chart's x positions with the five sleep score names. The names are read from
 * string resources once, when the formatter is built.
 */
package jp.co.zenrario.mother.ui.record

import com.github.mikephil.charting.formatter.ValueFormatter

import jp.co.zenrario.mother.R

class RecordDetailSleepLabelFormatter internal constructor(fragment: RecordDetailFragment) : ValueFormatter() {
    private val mActivities: List<String> =
        listOf(
            R.string.sleep_score_sleep_efficiency,
            R.string.sleep_score_ds,
            R.string.sleep_score_regularity,
            R.string.sleep_score_awake,
            R.string.sleep_score_length)
            .map { fragment.getString(it) }
    override fun getFormattedValue(value: Float): String {
        // The x value is truncated to an index and wrapped by the list size. For example, 2.0
        // gives regularity and 5.0 wraps back to sleep efficiency.
        return mActivities[value.toInt() % mActivities.size]
    }
}
