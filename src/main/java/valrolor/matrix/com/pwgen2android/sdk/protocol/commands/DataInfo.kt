package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2.Gen2AlertsData

/**
 * What a transfer has read from the watch so far.
 */
data class DataInfo(
    var parsingStarted: Boolean = false,
    var parsingFinished: Boolean = false,
    var watchInfo: WatchDataInfo = WatchDataInfo(),
    var activityLogs: List<WatchLogEntry> = emptyList(),
    var runningLogs: List<RunningSession> = emptyList(),
    var totalActivityData: TotalActivityData? = null,
    var activitySummary: ActivitySummary = ActivitySummary(),
    var activityLogInterval: Long = 0L,
    var licenseCheck: Boolean = false,
    var alertsData: Gen2AlertsData = Gen2AlertsData()
)

data class WatchDataInfo(var firmwareVersion: String? = null)

/**
 * The day's totals a classic watch reports (ReadGoalsCommand).
 */
data class TotalActivityData(val calories: Long, val steps: Long, val distance: Long, val activeMinutes: Int)

/**
 * The current activity's live figures (ReceiveRealTimeCommand).
 */
data class ActivitySummary(
    val activityType: ActivityType = ActivityType.UNKNOWN,
    val distance: Long = 0,
    val steps: Long = 0,
    val calories: Int = 0
)
