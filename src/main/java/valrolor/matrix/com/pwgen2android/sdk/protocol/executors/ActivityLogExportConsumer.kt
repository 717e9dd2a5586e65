/*
 * Exports the temporary activity log into the activity info's log list, then prints the delta logs
 * of every entry in that list.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.extensions.exportActivityDataLogs

internal class ActivityLogExportConsumer(private val flow: TransferDataFlow) :
        Consumer<Gen2DataInfo> {

    override fun accept(it: Gen2DataInfo) {
        val activityDataLogs = it.tempActivityLog.exportActivityDataLogs()
        it.activityInfo.activityDataLogs.addAll(activityDataLogs)
        // This loops over the whole list after addAll, so entries that were already there before
        // this call are printed too.
        it.activityInfo.activityDataLogs.forEach {
            flow.executor.printActivityDeltaLogs(it.deltaLogs)
        }
    }
}
