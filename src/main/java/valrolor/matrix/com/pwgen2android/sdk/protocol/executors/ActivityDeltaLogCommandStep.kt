/*
 * Step that sends a new Gen2ActivityDeltaLogCommand through the context's executor, using the
 * context uid and the incoming Gen2DataInfo. It returns the executor's Observable of Gen2DataInfo
 * as is.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ActivityDeltaLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

internal class ActivityDeltaLogCommandStep(private val context: TransferDataContext) : Function<Gen2DataInfo, Observable<Gen2DataInfo>> {


    override fun apply(dataInfo: Gen2DataInfo): Observable<Gen2DataInfo> {
        // The power passed is 8% of context.power, so a context power of 50 gives 4.
        return context.executor
                .sendSingleCommandWithAck(Gen2ActivityDeltaLogCommand(),
                        context.uid,
                        dataInfo,
                        power = context.power * 0.08f)
    }
}
