/*
 * Consumer of a Gen2DataInfo result that only logs, at debug level through the context's executor,
 * that the steps and distance goals were received; the info is not read.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class ReceiveStepsDistanceGoalsDone (private val context : TransferDataContext) : Consumer<Gen2DataInfo> {

    override fun accept(info: Gen2DataInfo) {
        context.executor.debug("Gen2ReceiveStepsDistanceGoals finished successfully.")
    }
}
