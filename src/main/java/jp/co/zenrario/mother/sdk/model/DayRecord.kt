/*
 * Holds one day's health summary as nullable metrics, start and end times in epoch milliseconds,
 * an optional hourly breakdown and a weekday, exposed through RecordData.
 */
package jp.co.zenrario.mother.sdk.model

import java.util.Date

data class DayRecord(

    override val heartRate: Float?,
    override val minHeartRate: Float?,
    override val maxHeartRate: Float?,
    val activeCalories: Int?,
    val bmrCalories: Int?,
    override val minsInPeriod: Int?,
    override val minsInPeriod1: Int?,
    override val minsInPeriod2: Int?,
    override val minsInPeriod3: Int?,
    override val skinTemp: Float?,
    override val maxSkinTemp: Float?,
    override val minSkinTemp: Float?,
    override val steps: Int?,
    val distance: Int?,

    val startTime: Long,
    val endTime: Long,

    val hours: List<HourData>?,

    val weekday: Int

) : RecordData {
    val startDate: Date
        get() = Date(startTime)

    val endDate: Date
        get() = Date(endTime)

    /**
     * Null only when both parts are null; a single missing part counts as zero, so active 300 with
     * bmr null gives 300.
     */
    override val calories: Int?
        get() = if (activeCalories == null && bmrCalories == null) null else (activeCalories ?: 0) + (bmrCalories
            ?: 0)

}
