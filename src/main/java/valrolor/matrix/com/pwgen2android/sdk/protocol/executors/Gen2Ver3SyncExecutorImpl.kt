/*
 * Runs one version-3 sync session with a device as a single RxJava chain. Subscribing resets sync
 * progress, then sends a fixed series of commands one after another: device info, start, an
 * optional location, log count, user and goals, preferences, RTL status and time, activity header,
 * delta and background logs, then clean and stop. Each command waits for its reply before the next
 * flatMap runs. From the header step on, each command receives the object emitted by the previous
 * step rather than the shared gen2DataInfo. Errors raised up to the clean step go through
 * handleSyncError, and the stop command is sent after that handler.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import android.util.Log

import io.reactivex.Observable

import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.host.GPSInfoProvider
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2ActivityDataLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2BackgroundLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CleanAllLogsCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DeviceInfoCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2GetUserAndGoalsCommandVer3
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendUserLocationCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendUserPrefsAndGoalsCommandVer3
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StartAmDTPCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StopAmDTPCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2Ver3ActivityDeltaCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2Ver3ActivityHeaderCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2Ver3GetLogCountCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RTLStatusCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RTLTimeCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import valrolor.matrix.com.pwgen2android.shared.extensions.exportPaired
import valrolor.matrix.com.pwgen2android.shared.logger.debug

/**
 * Sync executor for the version-3 protocol; it reports location through the injected GPS provider
 * and inherits its command sending and error handling from Gen2ExecutorImpl.
 */
internal open class Gen2Ver3SyncExecutorImpl(communicator: Communicator,
                                             val locationInfoProvider: GPSInfoProvider):
        Gen2ExecutorImpl(communicator) {

    /**
     * Log tag for the final error report in transferData.
     */
    val TAG = javaClass.simpleName
    /**
     * Compares log counts after the header, delta and background steps of each sync.
     */
    val logsCountChecker = LogsCountChecker()

    /**
     * Each command's progress share is a fraction of power; without the location step the shares
     * add up to exactly power: ten steps at 0.05, plus 0.3 for delta and 0.2 for background.
     */
    override fun transferData(uid: String,
                              pairingConfig: PairingConfig,
                              dataInfo: DataInfo,
                              power: Float): Observable<DataInfo> {

        // Shared wrapper around the caller's dataInfo, passed to the early commands and to
        // handleSyncError.
        val gen2DataInfo = Gen2DataInfo(dataInfo = dataInfo)

        // The reset happens inside create, so it runs again each time the returned Observable is
        // subscribed, not when transferData is called.
        return Observable.create<DataInfo> {
                    // The version-3 power shares are set before the reset.
                    syncProgressChannel.setTempPowersConfig(syncConfigPowers2Ver3)
                    syncProgressChannel.reset()
                    // Emits the caller's object once to trigger the flatMap chain; the chain's own
                    // steps work on gen2DataInfo.
                    it.onNext(dataInfo)
                    it.onComplete()
                }
                .flatMap {
                    // The first step uses sendAndWait with the raw dataInfo, unlike the later
                    // steps, which use sendSingleCommandWithAck with the wrapper.
                    sendAndWait(uid, Gen2DeviceInfoCommand(), dataInfo, power * 0.05f)
                            .doOnNext { debug("Gen2DeviceInfoCommand finished successfully.") }

                            .flatMap { sendSingleCommandWithAck(Gen2StartAmDTPCommand(), uid, gen2DataInfo, power = 0.05f * power) }
                            .doOnNext { debug("Gen2StartAmDTPCommand finished successfully.") }

                            .flatMap {
                                // The stored location arrives as a flag and value pair; it is sent
                                // only when the flag is true and the provider accepts the value.
                                locationInfoProvider.getLastStoredLocation().toObservable()
                                        .flatMap { pair -> if (pair.first && locationInfoProvider.isLocationValid(pair.second)) {
                                                                // When the location is not sent, the pair is emitted
                                                                // unchanged, because the next flatMap ignores its
                                                                // input and only needs some item to continue.
                                                                sendSingleCommandWithAck(Gen2SendUserLocationCommand(pair.second!!), uid, gen2DataInfo, power = power * 0.05f)
                                                            } else { Observable.just(pair) } // can't just return pair - type is different
                                        }
                                        .doOnNext { debug("Gen2StartAmDTPCommand finished successfully.") }
                            }

                            .flatMap { sendSingleCommandWithAck(Gen2Ver3GetLogCountCommand(), uid, gen2DataInfo, power = 0.05f * power) }
                            .doOnNext { debug("Gen2Ver3GetLogCountCommand finished successfully.\n ${it.gen2LogsCount}") }

                            .flatMap { sendSingleCommandWithAck(Gen2GetUserAndGoalsCommandVer3(), uid, gen2DataInfo, power = 0.05f * power) }
                            .doOnNext { debug("Gen2GetUserAndGoalsCommand finished successfully.") }

                            .flatMap { sendSingleCommandWithAck(Gen2SendUserPrefsAndGoalsCommandVer3(pairingConfig), uid, gen2DataInfo, power = 0.05f * power) }
                            .doOnNext { debug("Gen2SendUserPrefsAndGoalsCommand finished successfully.") }

                            .flatMap { sendSingleCommandWithAck(RTLStatusCommand(), uid, gen2DataInfo, power = 0.05f * power) }
                            .doOnNext { debug("RTLStatusCommand finished successfully.") }

                            .flatMap { sendSingleCommandWithAck(RTLTimeCommand(), uid, gen2DataInfo, power = 0.05f * power) }
                            .doOnNext { debug("RTLTimeCommand finished successfully.") }

                            .flatMap { sendSingleCommandWithAck(Gen2Ver3ActivityHeaderCommand(), uid, it, power = 0.05f * power) }
                            .doOnNext {
                                // From here on, it is the data object returned by the header
                                // command.
                                logsCountChecker.checkForHeaderLogs(it)

                                debug("Gen2ActivityHeaderCommand finished successfully.")
                                // Debug output of the start and end records collected in the
                                // temporary activity log.
                                printStartLogs(it.tempActivityLog.tempStartLogs)
                                printEndLogs(it.tempActivityLog.tempEndLogs)
                            }

                            .flatMap {  sendSingleCommandWithAck(Gen2Ver3ActivityDeltaCommand(), uid, it, power = 0.3f * power) }
                            .doOnNext {
                                // The delta command gets the largest share of progress, 0.3 of
                                // power.
                                debug("Gen2ActivityDeltaLogCommand finished successfully.")
                                // Counts are checked before the paired logs are exported.
                                logsCountChecker.checkForDeltaLogsCount(it)

                                // Start and end records are paired into data logs, and these are
                                // added to the ones already in activityInfo.
                                val pairedLogs: List<Gen2ActivityDataLog> = it.tempActivityLog.exportPaired()
                                it.activityInfo.activityDataLogs.addAll(pairedLogs)
                                // Prints the delta logs of every entry in the list, including
                                // entries added before this sync.
                                it.activityInfo.activityDataLogs.forEach { printActivityDeltaLogs(it.deltaLogs) }
                            }

                            .flatMap { sendSingleCommandWithAck(Gen2BackgroundLogCommand(it.rtlData), uid, it, power = 0.2f * power) }
                            .doOnNext {
                                // The background command is built from the rtlData gathered by the
                                // earlier steps.
                                logsCountChecker.checkForBackgroundLogsCount(it)
                                debug("Gen2BackgroundLogCommand finished successfully.")
                            }

                            .flatMap { sendSingleCommandWithAck(Gen2CleanAllLogsCommand(), uid, it, power = 0.05f * power) }
                            .doOnNext { debug("Gen2CleanAllLogsCommand finished successfully.") }

                            .onErrorResumeNext(handleSyncError(uid, gen2DataInfo))

                            .flatMap { sendSingleCommandWithAck(Gen2StopAmDTPCommand(), uid, it, power = 0.05f * power) }
                            .doOnNext { debug("Gen2StopAmDTPCommand finished successfully.") }

                            .doOnNext {
                                // Sums walking and running steps separately, truncating each to
                                // Int; two entries walking 100 and 50 and running 20 and 0 give a
                                // total of 170.
                                var totalStepsWalking = 0
                                it.dataInfo.activityLogs.forEach { totalStepsWalking += it.walkingSteps.toInt() }
                                var totalStepsRunning = 0
                                it.dataInfo.activityLogs.forEach { totalStepsRunning += it.runningSteps.toInt() }

                                // Counts the entries whose isSleep is true, not a number of steps.
                                val totalSleepSteps = it.dataInfo.activityLogs.count(WatchLogEntry::isSleep)

                                // Debug summary only; it does not change the data passed on.
                                debug("Total log entries: ${it.dataInfo.activityLogs.size} \n Sleep log entries: $totalSleepSteps \n Total steps retrieved: ${totalStepsWalking + totalStepsRunning} \n Total number of activities retrieved: ${it.dataInfo.runningLogs.size}\nRTL timestamps: ${it.rtlData}" )
                            }
                            .map { it.reformatDataLogs().dataInfo }

                            .doOnError {
                                // Logs any error that reaches the end of the chain, for example
                                // from the stop command or from handleSyncError's result;
                                // doOnError still passes the error on to the subscriber.
                                Log.e(TAG, "Sync failed. Reason: ", it)
                            }
                }
    }
}
