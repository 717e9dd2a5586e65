/*
 * Holds a week's aggregated readings as a RecordData, with optional per-day entries in days.
 * Active and basal calories are private and reach callers only as their sum in calories, where a
 * missing part counts as 0. For example, active 300 and basal null give 300.
 */
package jp.co.zenrario.mother.sdk.model

data class WeekRecord(override val heartRate: Float?,
                      override val minHeartRate: Float?,
                      override val maxHeartRate: Float?,
                      private val activeCalories: Int?,
                      private val bmrCalories: Int?,
                      override val minsInPeriod: Int?,
                      override val minsInPeriod1: Int?,
                      override val minsInPeriod2: Int?,
                      override val minsInPeriod3: Int?,
                      override val skinTemp: Float?,
                      override val maxSkinTemp: Float?,
                      override val minSkinTemp: Float?,
                      override val steps: Int?,
                      val days: List<DayRecord>?) : RecordData {
    // Active plus basal calories; null only when both parts are unknown.
    override val calories: Int?
        get() = if (activeCalories == null && bmrCalories == null) null else (activeCalories ?: 0) + (bmrCalories ?: 0)
}
