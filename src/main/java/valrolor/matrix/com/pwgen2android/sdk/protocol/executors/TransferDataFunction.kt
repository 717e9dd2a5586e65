package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DeviceInfoCommand

/**
 * Runs the transfer as one fixed chain: each flatMap step sends a command and waits, and each
 * doOnNext step only observes the value passing through.
 */
internal class TransferDataFunction(
    val executor: Gen2ExecutorImpl,
    val uid: String,
    val dataInfo: DataInfo,
    val power: Float,
    val dataInfoWrapper: Gen2DataInfo,
    val pairingConfig: PairingConfig) :
    Function<DataInfo, Observable<DataInfo>> {


    override fun apply(
        value: DataInfo
    ): Observable<DataInfo> {
        // The chain starts from the dataInfo property, not from the incoming value. The first
        // progress share is 2.5% of power, so power 100 gives 2.5.
        return executor.sendAndWait(uid, Gen2DeviceInfoCommand(), dataInfo, power * 0.025f)                      // Sending Gen2DeviceInfoCommand & waiting for its result

            .doOnNext(TransferDataStep1(this))
            .flatMap(TransferDataStep2(this))
            .doOnNext(TransferDataStep3(this))
            .flatMap(TransferDataStep4(this))
            .doOnNext(TransferDataStep5(this))
            .flatMap(TransferDataStep6(this))                   // Sending Gen2SendUserInformationCommand
            .doOnNext(TransferDataStep7(this))                // Gen2SendUserInformationCommand finished successfully
            .flatMap(TransferDataStep8(this))                   // Sending Gen2SendBiometricsCommand
            .doOnNext(TransferDataStep9(this))                // Gen2SendBiometricsCommand finished successfully
            .flatMap(TransferDataStep10(this))
            .doOnNext(TransferDataStep11(this))
            .flatMap(TransferDataStep12(this))
            .doOnNext(TransferDataStep13(this))
            .flatMap(TransferDataStep14(this))
            .doOnNext(TransferDataStep15(this))
            .flatMap(TransferDataStep16(this))
            .doOnNext(TransferDataStep17(this))
            .flatMap(TransferDataStep18(this))
            .doOnNext(TransferDataStep19(this))
            .flatMap(TransferDataStep20(this))
            .doOnNext(TransferDataStep21(this))
            .flatMap(TransferDataStep22(this))
            .doOnNext(TransferDataStep23(this))
            .flatMap(TransferDataStep24(this))
            .doOnNext(TransferDataStep25(this))
            .flatMap(TransferDataStep26(this))
            .doOnNext(TransferDataStep27(this))
            .doOnNext(TransferDataStep28(this))
            .flatMap(TransferDataStep29(this))
            .doOnNext(TransferDataStep30(this))
            .flatMap(TransferDataStep31(this))
            .doOnNext(TransferDataStep32(this))
            .flatMap(TransferDataStep33(this))
            .doOnNext(TransferDataStep34(this))
            .flatMap(TransferDataStep35(this))
            .doOnNext(TransferDataStep36(this))
            .flatMap(TransferDataStep37(this))
            .doOnNext(TransferDataStep38(this))
            .doOnError(TransferDataStep39)
            .onErrorResumeNext(executor.handleSyncError(uid, dataInfoWrapper))
            .flatMap(TransferDataStep40(this))
            .doOnNext(TransferDataStep41(this))
            .doOnNext(TransferDataStep42(this))
            .map(TransferDataStep43(this))
            .doOnError(TransferDataStep44(this))


    }
}
