/*
 * Runs a full data sync with one device as a single Observable chain. It starts with a device-info
 * request, then runs a fixed sequence of steps, each a flatMap that sends one command followed by
 * a doOnNext that logs or consumes the result. Every step object gets this instance as owner;
 * TransferDataStep6 and TransferDataStep8 read its executor, uid, power and pairingConfig. The
 * order matters, because each command starts only after the previous step emits. Errors raised
 * before the stop step are printed, and the stream is then replaced by the source from
 * executor.handleSyncError, which still flows into SendStopAmDtpCommand.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DeviceInfoCommand

/**
 * power is a total budget that each step scales by its own fixed factor. In this class,
 * dataInfoWrapper is used only for the error-recovery source.
 */
internal class TransferDataFunction(
    val executor: Gen2ExecutorImpl,
    val uid: String,
    val dataInfo: DataInfo,
    val power: Float,
    val dataInfoWrapper: Gen2DataInfo,
    val pairingConfig: PairingConfig) :
    Function<DataInfo, Observable<DataInfo>> {


    /**
     * executor.handleSyncError is called while the chain is built, not when an error occurs. Only
     * the source it returns is switched to on error.
     */
    override fun apply(
        value: DataInfo
    ): Observable<DataInfo> {
        // With power 100f, the device-info request gets 2.5f, and the user-information and
        // biometrics steps get 5f each. Errors from the stop step or the reformatter are logged by
        // SyncFailureLogger and then reach the subscriber.
        return executor.sendAndWait(uid, Gen2DeviceInfoCommand(), dataInfo, power * 0.025f)                      // Sending Gen2DeviceInfoCommand & waiting for its result

            .doOnNext(TransferDoneLogger(this))
            .flatMap(StartAmDtpStep(this))
            .doOnNext(StartAmDtpFinishedLogger(this))
            .flatMap(SendReceiveUserInformationCommand(this))
            .doOnNext(ReceiveUserInformationFinishedLogger(this))
            .flatMap(TransferDataStep6(this))                   // Sending Gen2SendUserInformationCommand
            .doOnNext(TransferDataStep7(this))                // Gen2SendUserInformationCommand finished successfully
            .flatMap(TransferDataStep8(this))                   // Sending Gen2SendBiometricsCommand
            .doOnNext(TransferDataStep9(this))                // Gen2SendBiometricsCommand finished successfully
            .flatMap(SendLanguageCommandStep(this))
            .doOnNext(SendLanguageCommandDone(this))
            .flatMap(ReceiveStepsDistanceGoalsStep(this))
            .doOnNext(ReceiveStepsDistanceGoalsDone(this))
            .flatMap(SendStepsDistanceGoalStep(this))
            .doOnNext(SendStepsDistanceGoalDone(this))
            .flatMap(SendCaloriesSleepGoalStep(this))
            .doOnNext(SendCaloriesSleepGoalDone(this))
            .flatMap(RtlStatusCommandStep(this))
            .doOnNext(RtlStatusCommandDone(this))
            .flatMap(RtlTimeCommandStep(this))
            .doOnNext(RtlTimeCommandDone(this))
            .flatMap(ActivityStartLogCommandStep(this))
            .doOnNext(ActivityStartLogCommandDone(this))
            .flatMap(ActivityEndLogCommandStep(this))
            .doOnNext(ActivityEndLogCommandDone(this))
            .flatMap(ActivityDeltaLogCommandStep(this))
            .doOnNext(ActivityDeltaLogCommandDone(this))
            .doOnNext(ActivityLogExportConsumer(this))
            .flatMap(SendBackgroundLogCommand(this))
            .doOnNext(BackgroundLogFinishedLogger(this))
            .flatMap(SendCleanRtlCommand(this))
            .doOnNext(CleanRtlFinishedLogger(this))
            .flatMap(SendCleanActivityLogCommand(this))
            .doOnNext(CleanActivityLogFinishedLogger(this))
            .flatMap(SendCleanBackgroundLogCommand(this))
            .doOnNext(CleanBackgroundLogFinishedLogger(this))
            .flatMap(SendCleanSleepLogCommand(this))
            .doOnNext(CleanSleepLogFinishedLogger(this))
            .doOnError(ErrorPrinter)
            .onErrorResumeNext(executor.handleSyncError(uid, dataInfoWrapper))
            .flatMap(SendStopAmDtpCommand(this))
            .doOnNext(StopAmDtpFinishedLogger(this))
            .doOnNext(SyncSummaryLogger(this))
            .map(DataInfoReformatter(this))
            .doOnError(SyncFailureLogger(this))


    }
}
