/*
 * Timer task that aborts a pairing scan. When it runs, it stops the timer and scanning, releases
 * scanning resources, disposes the subscriptions and fails the caller with
 * MotherException.TimeoutException.
 */
package jp.co.zenrario.mother.sdk

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import java.util.TimerTask
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

internal class PairTimeoutTask(
    private val mother: MotherImpl,
    private val disposable: CompositeDisposable,
    private val continuation: Continuation<DeviceInfo>
) : TimerTask() {
    override fun run() {
        Log.d("", "paring timeout")
        mother.stopTimer()
        mother.communicator.stopScanning()
        mother.communicator.releaseScanningResources()
        // Unlike ConnectTimeoutTask, this task makes no stopConnection call.
        disposable.dispose()
        continuation.resumeWithException(MotherException.TimeoutException)
    }
}
