/*
 * Pairs a device by sending a fixed chain of commands to one uid, starting each step only after
 * the previous one emits. The user and goals fetch and the preferences and goals upload use their
 * Ver3 commands, and the progress channel is loaded with the Ver3 power configuration.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DeviceInfoCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2GetUserAndGoalsCommandVer3
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendUserPrefsAndGoalsCommandVer3
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StartPairingCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StopPairingCommand

class Gen2Version3PairExecutorImpl(communicator: Communicator) : Gen2ExecutorImpl(communicator) {
    /**
     * The power shares 0.1, 0.1, 0.3, 0.4 and 0.1 sum to 1.0, so with power 50 the five steps get
     * 5, 5, 15, 20 and 5.
     */
    override fun transferData(uid: String, pairingConfig: PairingConfig, dataInfo: DataInfo, power: Float): Observable<DataInfo> {
        return Observable.create<DataInfo> {
            syncProgressChannel.setTempPowersConfig(pairConfigPowers2Ver3)
            syncProgressChannel.reset()
            it.onNext(dataInfo)
            it.onComplete()
        }.flatMap {
            sendAndWait(uid, Gen2DeviceInfoCommand(), dataInfo, power * 0.1f)
                    .flatMap {
                        // The device-info result is wrapped in Gen2DataInfo here, later steps pass
                        // that wrapper along, and the final map takes its dataInfo back out.
                        sendSingleCommandWithAck(Gen2StartPairingCommand(), uid, Gen2DataInfo(dataInfo = it), power = power * 0.1f)
                    }
                    .flatMap { sendSingleCommandWithAck(Gen2GetUserAndGoalsCommandVer3(), uid, it, power = power * 0.3f) }
                    .flatMap { sendSingleCommandWithAck(Gen2SendUserPrefsAndGoalsCommandVer3(pairingConfig), uid, it, power = power * 0.4f) }
                    .flatMap { sendSingleCommandWithAck(Gen2StopPairingCommand(), uid, it, power = power * 0.1f) }
                    .map { it.dataInfo }
        }
    }
}
