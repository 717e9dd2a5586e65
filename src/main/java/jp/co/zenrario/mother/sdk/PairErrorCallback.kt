/*
 * Fails a suspended pair call when the device-discovery stream errors. It stops the timer and
 * scanning, releases scanning resources, disposes the subscriptions, and resumes the caller with
 * MotherException.PairException.
 */
package jp.co.zenrario.mother.sdk

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

internal class PairErrorCallback(private val mother: MotherImpl, private val disposable: CompositeDisposable, private val continuation: Continuation<DeviceInfo>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.d("", "foundDevicesChange error $throwable")
        mother.stopTimer()
        mother.communicator.stopScanning()
        mother.communicator.releaseScanningResources()
        disposable.dispose()
        // The original throwable is only logged, and callers always see PairException.
        continuation.resumeWithException(MotherException.PairException)
    }
}
