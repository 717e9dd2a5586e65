/*
 * Timer task that aborts a pending connect. When it runs, it stops the timer, stops scanning,
 * releases scanning resources, stops the connection and disposes the subscriptions. It then fails
 * the caller's continuation with MotherException.TimeoutException.
 */
package jp.co.zenrario.mother.sdk

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import java.util.TimerTask
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

internal class ConnectTimeoutTask(private val mother: MotherImpl,
                         private val disposable: CompositeDisposable,
                         private val continuation: Continuation<DeviceInfo>) : TimerTask() {
    /**
     * When scheduled on a java.util.Timer, this runs on the timer's thread, so the continuation
     * resumes from there.
     */
    override fun run() {
        Log.d("", "connect timeout")
        mother.stopTimer()
        mother.communicator.stopScanning()
        mother.communicator.releaseScanningResources()
        mother.communicator.stopConnection()
        disposable.dispose()
        continuation.resumeWithException(MotherException.TimeoutException)
    }
}
