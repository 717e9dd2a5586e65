/*
 * Pairs a device by sending a fixed chain of commands to one uid, starting each step only after
 * the previous one emits: device info, start pairing, fetch user and goals, upload preferences and
 * goals, then stop pairing. The result is unwrapped back to DataInfo.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DeviceInfoCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2GetUserAndGoalsCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendUserPrefsAndGoalsCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StartPairingCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StopPairingCommand

class Gen2Version2PairExecutorImpl(communicator: Communicator) : Gen2ExecutorImpl(communicator) {
    /**
     * The power shares 0.1, 0.1, 0.3, 0.4 and 0.1 add up to the whole power, so with power 100 the
     * five steps get 10, 10, 30, 40 and 10.
     */
    override fun transferData(uid: String, pairingConfig: PairingConfig, dataInfo: DataInfo, power: Float): Observable<DataInfo> {
        return Observable.create<DataInfo> {
            // This runs at each subscription, before any command is sent, so the shared progress
            // channel starts from this power configuration.
            syncProgressChannel.setTempPowersConfig(pairConfigPowers2)
            syncProgressChannel.reset()
            it.onNext(dataInfo)
            it.onComplete()
        }.flatMap {
            sendAndWait(uid, Gen2DeviceInfoCommand(), dataInfo, power * 0.1f)
                    .flatMap {
                        sendSingleCommandWithAck(Gen2StartPairingCommand(), uid, Gen2DataInfo(dataInfo = it), power = power * 0.1f)
                    }
                    .flatMap { sendSingleCommandWithAck(Gen2GetUserAndGoalsCommand(), uid, it, power = power * 0.3f) }
                    .flatMap { sendSingleCommandWithAck(Gen2SendUserPrefsAndGoalsCommand(pairingConfig), uid, it, power = power * 0.4f) }
                    .flatMap { sendSingleCommandWithAck(Gen2StopPairingCommand(), uid, it, power = power * 0.1f) }
                    .map { it.dataInfo }
        }
    }
}
