/*
 * Consumer for a finished activity end log command. It writes a debug line, then passes the end
 * logs held in info.tempActivityLog to the executor's printEndLogs.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class ActivityEndLogCommandDone(private val context: TransferDataContext) : Consumer<Gen2DataInfo> {

    override fun accept(info: Gen2DataInfo) {
        context.executor.debug("Gen2ActivityEndLogCommand finished successfully.")
        context.executor.printEndLogs(info.tempActivityLog.tempEndLogs)
    }
}
