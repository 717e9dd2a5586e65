/*
 * Discards the incoming throwable and fails with the error given at construction, so
 * onErrorResumeNext swaps one failure for another.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

class ErrorPassthrough(private val error: Throwable) : Function<Throwable, Observable<Gen2DataInfo>> {
    override fun apply(it: Throwable): Observable<Gen2DataInfo> = Observable.error(error)
}
