/*
 * Finishes a suspended connect call once a DeviceInfo arrives. It stops the MotherImpl timer,
 * disposes the shared Rx subscriptions, and then resumes the continuation with that device info.
 */
package jp.co.zenrario.mother.sdk

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

internal class ConnectDeviceInfoCallback(private val mother: MotherImpl,
                                private val disposable: CompositeDisposable,
                                private val continuation: Continuation<DeviceInfo>) : (DeviceInfo) -> Unit {
    override fun invoke(deviceInfo: DeviceInfo) {
        Log.d("", "connect connected device")
        // The timer is stopped before resuming, so a pending timeout task cannot later try to
        // resume the same continuation.
        mother.stopTimer()
        disposable.dispose()
        continuation.resume(deviceInfo)
    }
}
