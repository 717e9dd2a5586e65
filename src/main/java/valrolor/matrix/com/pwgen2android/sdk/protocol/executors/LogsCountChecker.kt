package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DTPProtocolParsingError
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

/**
 * Fails the sync when fewer or more logs arrived than the watch announced, so that the logs are not
 * cleaned from the watch.
 */
class LogsCountChecker {
    fun checkForHeaderLogs(info: Gen2DataInfo) = check(
        "header", info.gen2LogsCount.headerLogs,
        info.tempActivityLog.let { it.tempStartLogs.size + it.tempEndLogs.size + it.tempPauseLogs.size }
    )

    fun checkForDeltaLogsCount(info: Gen2DataInfo) =
        check("delta", info.gen2LogsCount.deltaLogs, info.tempActivityLog.deltaLogs.size)

    fun checkForBackgroundLogsCount(info: Gen2DataInfo) =
        check("background", info.gen2LogsCount.backgroundLogs, info.dataInfo.activityLogs.size)

    private fun check(kind: String, announced: Int, received: Int) {
        if (announced != received) throw DTPProtocolParsingError("$received $kind logs received, $announced announced")
    }
}
