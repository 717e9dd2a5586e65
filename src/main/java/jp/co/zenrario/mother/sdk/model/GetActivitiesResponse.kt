/*
 * Models an activities reply as a list of per-session records, each with its activity type,
 * distance, steps, time span, calories split into two parts, and heart-rate samples with their own
 * time spans.
 */
package jp.co.zenrario.mother.sdk.model

data class GetActivitiesResponse(
    val records: List<RecordData>
) : ActivityRecordData {
    data class RecordData(
        val activityType: ActivityType,
        val distance: Int,
        val steps: Int,
        val startTime: Long,
        val endTime: Long,
        private val activeCalories: Int,
        private val bmrCalories: Int,
        val heartRates: List<HeatRate>
    ) : ActivityRecordData {
        /**
         * Total calories are computed on each read rather than stored: active 120 plus basal 80
         * gives 200, and the two parts stay private.
         */
        val calories get() = activeCalories + bmrCalories

        enum class ActivityType {
            ACTIVITY_INDOOR_WALKING,
            ACTIVITY_INDOOR_RUNNING,
            ACTIVITY_HIIT,
        }

        data class HeatRate(
            val value: Int,
            val startTime: Long,
            val endTime: Long
        )
    }
}
