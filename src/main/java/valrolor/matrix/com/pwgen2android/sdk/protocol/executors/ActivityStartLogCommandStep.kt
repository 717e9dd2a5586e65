/*
 * Step that sends a new Gen2ActivityStartLogCommand through the context's executor, with the
 * context uid and the incoming Gen2DataInfo. It returns the executor's Observable of Gen2DataInfo
 * as is.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ActivityStartLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

internal class ActivityStartLogCommandStep (private val context: TransferDataContext) : Function<Gen2DataInfo, Observable<Gen2DataInfo>> {


    override fun apply(dataInfo: Gen2DataInfo): Observable<Gen2DataInfo> {
        // The power passed is 2.5% of context.power, the same share as the end log step; 200 gives
        // 5.
        return context.executor
                .sendSingleCommandWithAck(Gen2ActivityStartLogCommand(),
                        context.uid,
                        dataInfo,
                        power = context.power * 0.025f)
    }
}
