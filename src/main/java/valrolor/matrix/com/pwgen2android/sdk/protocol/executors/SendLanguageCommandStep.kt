/*
 * Step that sends the locale from context.pairingConfig.languageInfoData through the context's
 * executor, inside a Gen2SendLanguageCommand, with the context uid and the incoming Gen2DataInfo.
 * It returns the executor's Observable of Gen2DataInfo unchanged.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendLanguageCommand

internal class SendLanguageCommandStep (private val context : TransferDataContext) : Function<Gen2DataInfo, Observable<Gen2DataInfo>> {


    override fun apply(dataInfo: Gen2DataInfo): Observable<Gen2DataInfo> {

        // The locale is read when apply runs, not when the step is built. The power passed is 10%
        // of context.power, so 40 gives 4.
        return context.executor
                .sendSingleCommandWithAck(Gen2SendLanguageCommand(context.pairingConfig.languageInfoData.locale),
                        context.uid,
                        dataInfo,
                        power = context.power * 0.1f)
    }

}
