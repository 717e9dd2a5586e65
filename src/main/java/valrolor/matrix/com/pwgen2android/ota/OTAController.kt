/*
 * Runs a firmware update through AmOtaService and publishes its progress as pairs of percentage
 * and phase. executeOTA starts the service only when subscribed, then hands over to a shared
 * PublishSubject that the callback object feeds. On success or failure the callback ends that
 * subject, stops the service and puts in a fresh subject for the next run.
 */
package valrolor.matrix.com.pwgen2android.ota

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayInputStream
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

class OTAController {
    private val service: AmOtaService = AmOtaService()

    var power: Float = 1.0f

    /**
     * This is replaced after each terminal event, because a completed or errored subject passes on
     * no further items.
     */
    private var otaProgress: PublishSubject<Pair<Int, OtaPhase>> = PublishSubject.create()

    private var otaCallback: AmotaCallback = object : AmotaCallback {
        override fun sendFwDataState(state: Boolean) {}

        override fun otaStarted() {
            otaProgress.onNext(Pair(0, OtaPhase.STARTED))
        }

        override fun connectingToDevice() {}

        override fun sendVerifyState(state: Boolean) {}

        // Cleanup runs before the error reaches subscribers.
        override fun otaFailed(detail: String) {
            releaseResources()
            otaProgress.onError(Throwable(detail))
            otaProgress = PublishSubject.create()
        }

        override fun otaProcessStarted() {}

        override fun otaSuccess() {
            otaProgress.onNext(Pair(100, OtaPhase.SUCCESS))
            otaProgress.onComplete()
            otaProgress = PublishSubject.create()
            service.dispose()
            releaseResources()
        }

        override fun progressUpdate(progress: Int) {
            otaProgress.onNext(Pair(progress, OtaPhase.TRANSFER))
        }
    }

    private fun releaseResources() {
        service.dispose()
        service.amOtaStop()
    }

    private fun startOtaProcess(deviceName: String, otaCallback: AmotaCallback, communicator: Communicator, data: ByteArray) {
        val otaCommunicator: OTACommunicator = OtaCommunicatorImpl(communicator)
        service.registerToOTA(otaCommunicator)
        service.amOtaStart(ByteArrayInputStream(data), otaCommunicator, otaCallback, deviceName)
    }

    fun executeOTA(deviceInfo: DeviceInfo, communicator: Communicator, data: ByteArray): Observable<Pair<Int, OtaPhase>> {
        // Nothing runs until subscription, and each subscription starts the service again. concat
        // subscribes to otaProgress only after the start block completes, so progress pushed
        // before then is not seen. The subject passed here is the one current at call time.
        return Observable.concat(
            Completable
                .create { emitter ->
                    startOtaProcess(
                        deviceInfo.uid,
                        otaCallback, communicator, data
                    )
                    emitter.onComplete()
                }
                .toSingleDefault(Pair(0, OtaPhase.STARTED))
                .toObservable(),
            otaProgress
        )
    }

    fun stopOta() {
        service.dispose()
        service.amOtaStop()
    }
}
