/*
 * Turns each Gen2DataInfo into an Observable by sending a receive user information command for the
 * flow's uid, with the incoming value passed along to the executor's acknowledged single-command
 * send.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ReceiveUserInformationCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

internal class SendReceiveUserInformationCommand(private val flow: TransferDataFlow) :
        Function<Gen2DataInfo, Observable<Gen2DataInfo>> {
    /**
     * The power passed here is flow.power times 0.05, so a flow.power of 100 gives 5.
     */
    override fun apply(it: Gen2DataInfo) =
            flow.executor.sendSingleCommandWithAck(
                    Gen2ReceiveUserInformationCommand(),
                    flow.uid,
                    it,
                    power = flow.power * 0.05f)
}
