package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * A Gen2 transfer's state: the DataInfo it produces plus what the commands read on the way.
 */
class Gen2DataInfo(
    var dataInfo: DataInfo = DataInfo(),
    val tempActivityLog: TempActivityLog = TempActivityLog(),
    val activityInfo: ActivityInfo = ActivityInfo(),
    val rtlData: MutableList<RTLData> = mutableListOf(),
    var gen2LogsCount: Gen2LogsCount = Gen2LogsCount(),
    val sleepLogData: MutableList<Gen2SleepEntryLog> = mutableListOf()
) {
    /**
     * Turns the paired activity logs into the DataInfo's running sessions.
     */
    fun reformatDataLogs(): Gen2DataInfo {
        dataInfo.runningLogs = activityInfo.activityDataLogs.map { it.toRunningSession() }
        return this
    }
}

/**
 * Log counts the watch announces before a Ver3 sync.
 */
data class Gen2LogsCount(val headerLogs: Int = 0, val deltaLogs: Int = 0, val backgroundLogs: Int = 0)
