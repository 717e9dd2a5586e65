/*
 * Writes debug lines that summarize a finished sync. It reports counts of activity and sleep log
 * entries, the combined walking and running steps, the running log count and the RTL timestamps.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class SyncSummaryLogger(private val flow: TransferDataFlow) :
        Consumer<Gen2DataInfo> {

    override fun accept(it: Gen2DataInfo) {
        var totalSteps = 0
        it.dataInfo.activityLogs.forEach {
            totalSteps += it.walkingSteps.toInt()
        }
        // Walking and running steps are summed separately, each converted with toInt, and added
        // only when printed; for example, 1200 walking plus 300 running prints 1500.
        var totalRunningSteps = 0
        it.dataInfo.activityLogs.forEach {
            totalRunningSteps += it.runningSteps.toInt()
        }
        flow.executor.debug("Total log entries: ${it.dataInfo.activityLogs.size}")
        flow.executor.debug("Sleep log entries: ${it.dataInfo.activityLogs.filter { it.isSleep }.size}")
        flow.executor.debug("Total steps retrieved: ${totalSteps + totalRunningSteps}")
        // This activity count is taken from runningLogs, not from activityLogs.
        flow.executor.debug("Total number of activities retrieved: ${it.dataInfo.runningLogs.size}")
        flow.executor.debug("RTL timestamps: ${it.rtlData}")
    }
}
