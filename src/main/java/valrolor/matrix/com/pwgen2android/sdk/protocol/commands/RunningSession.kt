package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * One activity recorded on the watch, from its start to its end log (times in ms).
 */
data class RunningSession(
    val runningStart: Long,
    val runningEnd: Long,
    val runningPauseData: RunningPauseData,
    val runningSplits: List<RunningSplit>,
    val sessionType: ActivityType,
    val activeCalories: Int,
    val distance: Int,
    val steps: Int
)

/**
 * Each period is [paused at, resumed at] in ms.
 */
data class RunningPauseData(val pausePeriods: List<List<Long>>)

/**
 * One delta log: seconds since the start, position as [latitude, longitude] when known, heart rate.
 */
data class RunningSplit(val runningSplit: Long, val gpsPosition: List<Double>?, val heartRate: Int)
