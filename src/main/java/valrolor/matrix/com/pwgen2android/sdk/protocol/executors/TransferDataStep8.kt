/*
 * Sends a Gen2SendBiometricsCommand built from the pairing config's user info, using 5% of the
 * owner's power. It runs as the flatMap after TransferDataStep7, and its Gen2DataInfo result feeds
 * TransferDataStep9.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendBiometricsCommand

internal class TransferDataStep8(private val owner: TransferDataFunction) : Function<Gen2DataInfo, Observable<Gen2DataInfo>> {
    override fun apply(it: Gen2DataInfo): Observable<Gen2DataInfo> {
        return owner.executor.sendSingleCommandWithAck(
            Gen2SendBiometricsCommand(owner.pairingConfig.userInfoData),
            owner.uid,
            it,
            power = owner.power * 0.05f
        )
    }
}
