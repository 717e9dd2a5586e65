/*
 * Builds the bracketed change in the daily sleep total score against the previous day, or an empty
 * string for any other view.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.sdk.model.SleepRecord

import kotlin.math.roundToInt

internal object ComparisonYesterdayFunction {

    operator fun invoke(
        sleepDayRecord: Map<Date, SleepRecord>,
        displayInfo: RecordViewModel.DisplayInfo
    ): String {
        if (displayInfo.dateType == DateType.DAILY && displayInfo.recordType == RecordType.SLEEP) {
            val today = sleepDayRecord[displayInfo.date]
            if (today != null) {
                // Both scores must be above zero, otherwise the result is "（-）". For example, 78.4
                // against 71.0 is 7.4, which rounds to "（+7）". A drop gets its minus sign from the
                // number, and no change gives "（0）".
                val comparisonYesterday = listOf(
                    today.score?.totalScore ?: 0f,
                    today.scoreYesterday?.totalScore ?: 0f
                ).takeIf { (t, y) -> t > 0f && y > 0f }?.let { (t, y) ->
                    val score = (t - y).roundToInt()
                    val sign = if (score > 0) "+" else ""
                    "（$sign$score）"
                }
                return comparisonYesterday ?: "（-）"
            }
        }
        return ""
    }
}
