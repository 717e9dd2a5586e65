/*
 * Step that sends a new RTLTimeCommand through the context's executor, with the context uid and
 * the incoming Gen2DataInfo. It returns the executor's Observable of Gen2DataInfo unchanged.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RTLTimeCommand

internal class RtlTimeCommandStep(private val context : TransferDataContext) : Function<Gen2DataInfo, Observable<Gen2DataInfo>> {

    override fun apply(dataInfo: Gen2DataInfo): Observable<Gen2DataInfo> {
        // The power passed is 5% of context.power, so a context power of 80 gives 4.
        return context.executor
                .sendSingleCommandWithAck(RTLTimeCommand(),
                        context.uid,
                        dataInfo,
                        power = context.power * 0.05f)
    }
}
