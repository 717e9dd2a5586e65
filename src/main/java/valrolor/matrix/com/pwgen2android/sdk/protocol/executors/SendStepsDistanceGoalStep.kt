/*
 * Step that sends context.pairingConfig.goalInfoData through the context's executor, inside a
 * Gen2SendStepsDistanceGoal command, with the context uid and the incoming Gen2DataInfo. It
 * returns the resulting Observable of Gen2DataInfo.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendStepsDistanceGoal

internal class SendStepsDistanceGoalStep(private val context: TransferDataContext) : Function<Gen2DataInfo, Observable<Gen2DataInfo>> {


    override fun apply(dataInfo: Gen2DataInfo): Observable<Gen2DataInfo> {
        // The goal data is the same object the calories and sleep step sends. The power passed is
        // 10% of context.power, so 40 gives 4.
        return context.executor
                .sendSingleCommandWithAck(Gen2SendStepsDistanceGoal(context.pairingConfig.goalInfoData),
                        context.uid,
                        dataInfo,
                        power = context.power * 0.1f)
    }
}
