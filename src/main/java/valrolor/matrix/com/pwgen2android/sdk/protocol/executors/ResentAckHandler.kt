/*
 * For each error in a retry signal stream, either writes an ACK or passes the error on.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import android.util.Log

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ResentAckHandler(private val owner: WriteAckOnResend) : Function<Throwable, Observable<out Any>> {
    /**
     * Any error other than a resent control packet is re-emitted as an error, which ends the retry
     * and fails the outer stream.
     */
    override fun apply(error: Throwable): Observable<out Any> =
        when (error) {
            is ControlPackageResendError.AckResentControlPackage -> {
                // A resent control packet is answered by writing an ACK for the owner's uid, and
                // the items of the returned observable trigger the resubscription.
                Log.d(owner.impl.TAG, "Received control packet on listener for E200, will write ACK..")
                owner.impl.writeAck(owner.uid, true, owner.logTag)
            }
            else -> Observable.error(error)
        }
}
