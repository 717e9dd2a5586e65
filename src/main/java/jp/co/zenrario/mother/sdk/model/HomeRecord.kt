/*
 * Holds five health metrics that Gson decodes from JSON, with any absent metric left null. Each
 * metric pairs a value for today with seven per-day entries read from the JSON keys "0" through
 * "6".
 */
package jp.co.zenrario.mother.sdk.model

import com.google.gson.annotations.SerializedName

data class HomeRecord(
    val walk: ValueData?,
    val heartRate: MinMaxData?,
    val calories: ValueData?,
    val skinTemperature: MinMaxData?,
    val sleep: SleepData?
) {
    /**
     * Today is required, but a missing day stays null rather than zero.
     */
    data class ValueData(
        val today: Int,
        @SerializedName("0") val day0: Int?,
        @SerializedName("1") val day1: Int?,
        @SerializedName("2") val day2: Int?,
        @SerializedName("3") val day3: Int?,
        @SerializedName("4") val day4: Int?,
        @SerializedName("5") val day5: Int?,
        @SerializedName("6") val day6: Int?
    )

    /**
     * Each per-day entry is a min/max range, while today is a single Float.
     */
    data class MinMaxData(
        val today: Float,
        @SerializedName("0") val day0: MinMax?,
        @SerializedName("1") val day1: MinMax?,
        @SerializedName("2") val day2: MinMax?,
        @SerializedName("3") val day3: MinMax?,
        @SerializedName("4") val day4: MinMax?,
        @SerializedName("5") val day5: MinMax?,
        @SerializedName("6") val day6: MinMax?
    ) {
        data class MinMax(
            val min: Float,
            val max: Float
        )
    }

    /**
     * These seven day fields are non-null Int, so a missing key ends up as 0, because Gson does
     * not enforce Kotlin nullability.
     */
    data class SleepData(
        val today: ScoreData?,
        val yesterday: ScoreData?,
        val sleepToday: Int,
        @SerializedName("0") val day0: Int,
        @SerializedName("1") val day1: Int,
        @SerializedName("2") val day2: Int,
        @SerializedName("3") val day3: Int,
        @SerializedName("4") val day4: Int,
        @SerializedName("5") val day5: Int,
        @SerializedName("6") val day6: Int
    ) {
        data class ScoreData(
            val totalScore: Float,
            val regularityScore: Float,
            @SerializedName("sleepEfficiencyScoreForGraph") val sleepEfficiencyScore: Float,
            @SerializedName("dsScoreForGraph") val dsScore: Float,
            val awakeScore: Float,
            val lengthScore: Float
        )
    }
}
