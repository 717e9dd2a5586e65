/*
 * Holds one snapshot of watch readings in mutable fields that default to zero, except the battery
 * level, which defaults to a marker value that isBatteryValid tests.
 */
package valrolor.matrix.com.pwgen2android.sdk

data class RealtimeWatchData(

    var steps: Int = 0,
    var calories: Int = 0,
    var totalCalories: Int = 0,
    var bmrCalories: Int = 0,
    var currentSleepState: Int = 0,
    var currentHeartRate: Int = 0,
    var sleep: Int = 0,
    var distance: Float = 0.0f,
    var solarPower: Int = 0,
    var bodyPower: Int = 0,
    var heartRate: Long = 0,
    var skinTemp: Float = 0.0f,
    var caseTemp: Float = 0.0f,
    var batteryPercent: Float = Float.MIN_VALUE, // Float.MIN_VALUE marks an unknown battery level
    var settingsData: SettingsData? = null
) {
    /**
     * Exact comparison with Float.MIN_VALUE, the smallest positive float, so only that one value
     * reads as unknown and a real 0.0 counts as valid.
     */
    val isBatteryValid: Boolean
        get() = batteryPercent != Float.MIN_VALUE
}
