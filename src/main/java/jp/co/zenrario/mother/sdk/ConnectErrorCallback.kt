/*
 * Ends a suspended connect call when the connection stream reports an error. The throwable is only
 * logged. The timer is stopped, the subscriptions are disposed, and the caller receives
 * MotherException.TimeoutException.
 */
package jp.co.zenrario.mother.sdk

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

internal class ConnectErrorCallback(private val mother: MotherImpl,
                           private val disposable: CompositeDisposable,
                           private val continuation: Continuation<DeviceInfo>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.d("", "connect error ${throwable}")
        // Unlike ConnectTimeoutTask, this callback does not tear down scanning or the connection
        // on the communicator.
        mother.stopTimer()
        disposable.dispose()
        // Any connection error is reported to the caller as a timeout
        continuation.resumeWithException(MotherException.TimeoutException)
    }
}
