/*
 * Maps any received bytes straight to an AckResentControlPackage stream error, ignoring the bytes,
 * so an error handler can react.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

internal object ResentAckFailure : Function<ByteArray, Observable<Boolean>> {
    override fun apply(bytes: ByteArray): Observable<Boolean> =
        Observable.error(ControlPackageResendError.AckResentControlPackage)
}
