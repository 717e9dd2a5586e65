package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * One minute of the watch's background log. state is a LogType code; temperatures are in 1/4 °C,
 * calories in cal, distance in m.
 */
data class WatchLogEntry(
    val timestamp: Long = 0,
    val state: Int = LogType.StateUnknown.enumValue,
    val walkingSteps: Long = 0,
    val runningSteps: Long = 0,
    val activeCalories: Int = 0,
    val bmrCalories: Int = 0,
    val distance: Int = 0,
    val pulseCount: Int = 0,
    val hrv: Int = 0,
    val watchPowerLog: WatchPowerLog = WatchPowerLog()
) {
    val isSleep: Boolean
        get() = state == LogType.SleepDeep.enumValue || state == LogType.SleepLight.enumValue ||
            state == LogType.SleepRestless.enumValue
}

data class WatchPowerLog(
    val skinTemp: Int = 0,
    val caseTemp: Int = 0,
    val thermalGen: Int = 0,
    val solarGen: Int = 0
)
