package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * What a transfer has read from the watch so far.
 */
data class DataInfo(
    var parsingStarted: Boolean = false,
    var parsingFinished: Boolean = false,
    var watchInfo: WatchDataInfo = WatchDataInfo(),
    var activityLogs: List<WatchLogEntry> = emptyList(),
    var runningLogs: List<RunningSession> = emptyList()
)

data class WatchDataInfo(var firmwareVersion: String? = null)
