/*
 * Immutable sleep summary holding start and end dates, total minutes, per-type counts, hourly data
 * and two optional scores.
 */
package jp.co.zenrario.mother.sdk.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SleepRecord(
    val sleepStart: Date,
    val sleepEnd: Date,
    val totalSleepMinutes: Int,
    val countBySleepType: SleepTypeCount,
    val hours: List<HourData>,
    val score: HomeRecord.SleepData.ScoreData?,
    val scoreYesterday: HomeRecord.SleepData.ScoreData?,
) {
    /**
     * Gson maps the JSON keys "1", "2" and "3" onto these three fields.
     */
    data class SleepTypeCount(
        @SerializedName("1") val sleepType1: Int,
        @SerializedName("2") val sleepType2: Int,
        @SerializedName("3") val sleepType3: Int
    )
}
