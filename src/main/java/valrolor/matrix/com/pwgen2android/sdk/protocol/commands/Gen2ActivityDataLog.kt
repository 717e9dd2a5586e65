package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Activity logs as read, before start and end logs are paired.
 */
class TempActivityLog(
    val tempStartLogs: MutableList<Gen2ActivityHeaderLog> = mutableListOf(),
    val tempEndLogs: MutableList<Gen2ActivityHeaderLog> = mutableListOf(),
    val tempPauseLogs: MutableList<Gen2ActivityHeaderLog> = mutableListOf(),
    val deltaLogs: MutableList<Gen2ActivityDeltaLog> = mutableListOf()
)

/**
 * A header log (timestamp in s; the totals are set on end logs).
 */
data class Gen2ActivityHeaderLog(
    val type: ActivityHeaderTypes,
    val activityType: Int,
    val sessionId: Int,
    val timestamp: Long,
    val steps: Int,
    val distance: Int,
    val calories: Int
)

/**
 * A delta log: seconds since the session's start, heart rate, position when known.
 */
data class Gen2ActivityDeltaLog(
    val sessionId: Int,
    val elapsedSeconds: Long,
    val heartRate: Int,
    val latitude: Double?,
    val longitude: Double?
)

/**
 * One activity: its start and end log with the pause/resume and delta logs between them.
 */
data class Gen2ActivityDataLog(
    val startLog: Gen2ActivityHeaderLog,
    val endLog: Gen2ActivityHeaderLog,
    val pauseLogs: List<Gen2ActivityHeaderLog>,
    val deltaLogs: List<Gen2ActivityDeltaLog>
) {
    fun toRunningSession() = RunningSession(
        runningStart = startLog.timestamp * 1000,
        runningEnd = endLog.timestamp * 1000,
        runningPauseData = RunningPauseData(pauseLogs.sortedBy { it.timestamp }.chunked(2).map { period ->
            period.map { it.timestamp * 1000 }
        }),
        runningSplits = deltaLogs.map { delta ->
            RunningSplit(delta.elapsedSeconds, delta.latitude?.let { lat -> delta.longitude?.let { listOf(lat, it) } }, delta.heartRate)
        },
        sessionType = ACTIVITY_TYPES.firstOrNull { it.type == startLog.activityType } ?: ActivityType.UNKNOWN,
        activeCalories = endLog.calories,
        distance = endLog.distance,
        steps = endLog.steps
    )

    private companion object {
        val ACTIVITY_TYPES = listOf(
            ActivityType.STATIONARY, ActivityType.WALKING, ActivityType.RUNNING, ActivityType.JOGGING,
            ActivityType.BIKING, ActivityType.DRIVING, ActivityType.ACTIVITY_INDOOR_WALKING,
            ActivityType.ACTIVITY_INDOOR_RUNNING, ActivityType.ACTIVITY_INDOOR_JOGGING,
            ActivityType.ACTIVITY_INDOOR_BIKING, ActivityType.ACTIVITY_HIIT
        )
    }
}
