/*
 * Polls the default connected device every 20 seconds and republishes each reading through one
 * shared PublishSubject. A reading combines realtime data, an extended-info read and a heart-rate
 * value. Polling starts in init, driven by device-change events. startTimer and stopTimer swap or
 * drop that subscription through the same CompositeDisposable, so only one poll chain is held at a
 * time.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import valrolor.matrix.com.pwgen2android.sdk.RealtimeWatchData
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator

class RealtimeDataListener(private val communicator: Communicator, private val realtimeDataExecutor: Gen2RealtimeDataExecutor, private val heartRateDataExecutor: Gen2RealtimeHeartRateExecutor) {

    private val disposable = CompositeDisposable()

    private val dataSubject = PublishSubject.create<RealtimeWatchData>()

    init {
        // switchMap drops the running poll on each device change and starts a fresh one; a failed
        // read is printed and skipped until the next tick.
        disposable.add(communicator.connectedDevicesChange().switchMap { startTimerInternal() }.subscribe({
            dataSubject.onNext(it)
        },{
            it.printStackTrace()
        }))
    }

    private fun startTimerInternal():Observable<RealtimeWatchData> {
        // The first tick fires immediately. switchMap discards a read still in flight when the
        // next tick comes.
        return Observable.interval(0, 20, TimeUnit.SECONDS).switchMap {
            val info = communicator.defaultConnectedDevice()
            if (info != null) {
                // The extended-info Completable re-emits the same rwd once it completes. The heart
                // rate is then written onto that object.
                realtimeDataExecutor.readData(info.uid).flatMap { rwd ->
                    realtimeDataExecutor.readExtendedInfo().toSingleDefault(rwd).toObservable()
                }.flatMap { rwd ->
                    heartRateDataExecutor.receiveData("").map {
                        rwd.heartRate = it
                        rwd
                    }
                }.doOnError { it.printStackTrace() }.onErrorResumeNext(Observable.empty<RealtimeWatchData>())

            } else {
                // With no default device, the tick emits nothing and polling simply waits for the
                // next tick.
                Completable.complete().toObservable<RealtimeWatchData>()
            }
        }.doOnNext {

        }
    }


    fun stopTimer() {
        // This also disposes the device-change subscription made in init. After this call, polling
        // resumes only through startTimer.
        disposable.clear()
    }

    fun startTimer() {
        // Clearing first drops any existing chain, including the init one, so repeated calls never
        // run two polls.
        disposable.clear()
        disposable.add(
                startTimerInternal().subscribe({
                    dataSubject.onNext(it)
                },{
                    it.printStackTrace()
                })
        )
    }

    fun observe():Observable<RealtimeWatchData> {
        // Being a PublishSubject, it replays nothing: subscribers get only readings emitted after
        // they subscribe.
        return dataSubject
    }

}
