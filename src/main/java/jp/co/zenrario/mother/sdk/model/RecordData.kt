/*
 * Read-only record interface that adds nullable heart-rate, skin-temperature, step, calorie and
 * period-minute values, with min/max bounds, to ActivityRecordData.
 */
package jp.co.zenrario.mother.sdk.model

interface RecordData : ActivityRecordData {
    val heartRate: Float?
    val skinTemp: Float?
    val steps: Int?
    val calories: Int?
    val minsInPeriod: Int?
    val minsInPeriod1: Int?
    val minsInPeriod2: Int?
    val minsInPeriod3: Int?
    val minHeartRate: Float?
    val maxHeartRate: Float?
    val minSkinTemp: Float?
    val maxSkinTemp: Float?
}
