/*
 * Turns each Gen2DataInfo into an Observable by sending a background log command built from its
 * rtlData for the flow's uid, through the executor's acknowledged send.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2BackgroundLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

internal class SendBackgroundLogCommand(private val flow: TransferDataFlow) :
        Function<Gen2DataInfo, Observable<Gen2DataInfo>> {
    /**
     * The power passed here is flow.power times 0.025, half the factor the clean commands use, so
     * a flow.power of 100 gives 2.5.
     */
    override fun apply(it: Gen2DataInfo) =
            flow.executor.sendSingleCommandWithAck(
                    Gen2BackgroundLogCommand(it.rtlData),
                    flow.uid, it, power = flow.power * 0.025f)
}
