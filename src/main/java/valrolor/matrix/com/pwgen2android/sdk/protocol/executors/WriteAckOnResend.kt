/*
 * Handles a stream of errors in retryWhen form, writing an ACK for each resent control packet and
 * re-raising any other error.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class WriteAckOnResend(
    internal val impl: Gen2ExecutorImpl,
    internal val uid: String,
    internal val logTag: String
) : Function<Observable<Throwable>, ObservableSource<*>> {

    /**
     * ResentAckHandler handles each error and reads this object's impl, uid and logTag.
     */
    override fun apply(errors: Observable<Throwable>): Observable<Any> =
        errors.flatMap(ResentAckHandler(this))
}
