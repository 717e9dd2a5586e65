/*
 * Step that turns a plain DataInfo into an Observable of Gen2DataInfo by sending a
 * Gen2StartAmDTPCommand through the context's executor, so it can start a run of the Gen2DataInfo
 * steps.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StartAmDTPCommand

internal class StartAmDtpStep(private val context : TransferDataContext) : Function<DataInfo, Observable<Gen2DataInfo>> {

    override fun apply(input: DataInfo): Observable<Gen2DataInfo> {
        // The incoming input is not used. The command gets context.dataInfoWrapper instead, and a
        // power of 2.5% of context.power, so 200 gives 5.
        return context.executor.sendSingleCommandWithAck(Gen2StartAmDTPCommand(),
                context.uid,
                context.dataInfoWrapper,
                power = context.power * 0.025f)
    }
}
