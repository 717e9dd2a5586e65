/*
 * A mutable snapshot of live readings; every field is non-null and must be supplied at
 * construction.
 */
package jp.co.zenrario.mother.sdk.model

data class RealtimeData(
    var steps: Int,
    var distance: Float,
    var calories: Int,
    var sleep: Int,
    var heartRate: Long,
    var skinTemp: Float,
    var bodyPower: Int,
    var solarPower: Int,
    var batteryPercent: Float
)
