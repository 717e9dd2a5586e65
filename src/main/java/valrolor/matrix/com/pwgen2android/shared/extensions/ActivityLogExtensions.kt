package valrolor.matrix.com.pwgen2android.shared.extensions

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ActivityDataLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.TempActivityLog

/**
 * Pairs each start log with the end log of the same session, with that session's pause/resume and
 * delta logs. A start without an end (activity still running) is left out.
 */
fun TempActivityLog.exportPaired(): List<Gen2ActivityDataLog> = tempStartLogs.mapNotNull { start ->
    tempEndLogs.firstOrNull { it.sessionId == start.sessionId }?.let { end ->
        Gen2ActivityDataLog(
            start,
            end,
            tempPauseLogs.filter { it.sessionId == start.sessionId },
            deltaLogs.filter { it.sessionId == start.sessionId }
        )
    }
}

/**
 * The version 1/2 transfer's name for exportPaired.
 */
fun TempActivityLog.exportActivityDataLogs(): List<Gen2ActivityDataLog> = exportPaired()
