/*
 * One month's aggregated readings exposed as RecordData, carrying its week records and deriving
 * calories from activeCalories and bmrCalories.
 */
package jp.co.zenrario.mother.sdk.model

data class MonthRecord(
    override val heartRate: Float?,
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
    val weeks: List<WeekRecord>?
) : RecordData {
    override val calories: Int?
        get() = if (activeCalories == null && bmrCalories == null) {
            null
        } else {
            (activeCalories ?: 0) + (bmrCalories ?: 0)
        }
}
