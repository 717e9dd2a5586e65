/*
 * Runs the pairing sequence with a device as one RxJava chain of ten command exchanges, each
 * started only after the previous one emits. A seed emission sets the progress channel's power
 * configuration and resets it. Device info is then requested, pairing is started, user information
 * is read, units, biometrics, language and goals from the PairingConfig are sent, and pairing is
 * stopped. The DataInfo is wrapped in a Gen2DataInfo after the first step, passed from step to
 * step, and unwrapped at the end.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DeviceInfoCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ReceiveStepsDistanceGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ReceiveUserInformationCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendBiometricsCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendCaloriesSleepGoal
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendLanguageCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendStepsDistanceGoal
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendUserInformationCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StartPairingCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StopPairingCommand
import valrolor.matrix.com.pwgen2android.shared.logger.debug

class Gen2PairExecutorImpl(communicator: Communicator) : Gen2ExecutorImpl(communicator) {

    /**
     * Each of the ten steps gets power * 0.1f, so the shares add up to power: with power 1.0,
     * every step is given 0.1.
     */
    override fun transferData(uid: String, pairingConfig: PairingConfig, dataInfo: DataInfo, power: Float): Observable<DataInfo> {
        return Observable.create<DataInfo> { emitter ->
            syncProgressChannel.setTempPowersConfig(pairConfigPowers)
            syncProgressChannel.reset()
            // This single emission starts the flatMap chain; the value passed on is the dataInfo
            // argument itself.
            emitter.onNext(dataInfo)
            emitter.onComplete()
        }
        .flatMap {
            // Request device info
            sendAndWait(uid, Gen2DeviceInfoCommand(), dataInfo, power * .1f)
                .flatMap {
                    // The device-info result is wrapped here; every later step receives the
                    // Gen2DataInfo emitted by the step before it.
                    sendSingleCommandWithAck(Gen2StartPairingCommand(), uid, Gen2DataInfo(dataInfo = it),
                            power = power * .1f)
                }
                .flatMap {
                    // Because the steps are chained with flatMap, an error from any exchange ends
                    // the chain, and no later command is sent.
                    sendSingleCommandWithAck(Gen2ReceiveUserInformationCommand(), uid, it, power = power * .1f)
                }
                .flatMap {
                    // Send units
                    sendSingleCommandWithAck(Gen2SendUserInformationCommand(pairingConfig.unitsInfoData), uid, it, power = power * .1f)
                }
                .flatMap {
                    // Send biometrics
                    sendSingleCommandWithAck(Gen2SendBiometricsCommand(pairingConfig.userInfoData), uid, it, power = power * .1f)
                }
                .flatMap {
                    // Send language
                    sendSingleCommandWithAck(Gen2SendLanguageCommand(pairingConfig.languageInfoData.locale), uid, it, power = power * .1f)
                }
                .doOnNext {
                    // Runs only once the language command has emitted, so it marks the midpoint of
                    // the sequence in the log.
                    debug ("Gen2SendLanguageCommand finished successfully.")
                }
                .flatMap {
                    // Receive step / distance goals
                    sendSingleCommandWithAck(Gen2ReceiveStepsDistanceGoals(), uid, it, power = power * .1f)
                }
                .flatMap {
                    // Send step / distance goal
                    sendSingleCommandWithAck(Gen2SendStepsDistanceGoal(pairingConfig.goalInfoData), uid, it, power = power * .1f)
                }
                .flatMap {
                    // Send cal / sleep goal
                    sendSingleCommandWithAck(Gen2SendCaloriesSleepGoal(pairingConfig.goalInfoData), uid, it, power = power * .1f)
                }
                .flatMap {
                    // Stop pairing is sent only after both goal commands have been acknowledged.
                    sendSingleCommandWithAck(Gen2StopPairingCommand(), uid, it, power = power * .1f)
                }
                .map {
                    // Unwraps the plain DataInfo, so callers get the type they passed in rather
                    // than the Gen2DataInfo wrapper.
                    it.dataInfo
                }
        }
    }

}
