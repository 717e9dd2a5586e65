/*
 * Consumer for a finished activity start log command. It writes a debug line, then passes the
 * start logs held in info.tempActivityLog to the executor's printStartLogs for output.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class ActivityStartLogCommandDone(private val context: TransferDataContext) : Consumer<Gen2DataInfo> {

    override fun accept(info: Gen2DataInfo) {
        context.executor.debug("Gen2ActivityStartLogCommand finished successfully.")
        context.executor.printStartLogs(info.tempActivityLog.tempStartLogs)
    }
}
