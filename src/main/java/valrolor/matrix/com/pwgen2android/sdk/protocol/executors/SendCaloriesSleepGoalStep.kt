/*
 * Step that sends the goal data from context.pairingConfig through the context's executor, inside
 * a Gen2SendCaloriesSleepGoal command, with the context uid and the incoming Gen2DataInfo. It
 * returns the executor's Observable of Gen2DataInfo as is.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendCaloriesSleepGoal

internal class SendCaloriesSleepGoalStep(private val context: TransferDataContext) : Function<Gen2DataInfo, Observable<Gen2DataInfo>> {


    override fun apply(dataInfo: Gen2DataInfo): Observable<Gen2DataInfo> {
        // goalInfoData is read when apply runs, so the command carries the config values at that
        // moment. The power passed is 10% of context.power, so 40 gives 4.
        return context.executor
                .sendSingleCommandWithAck(Gen2SendCaloriesSleepGoal(context.pairingConfig.goalInfoData),
                        context.uid,
                        dataInfo,
                        power = context.power * 0.1f)
    }
}
