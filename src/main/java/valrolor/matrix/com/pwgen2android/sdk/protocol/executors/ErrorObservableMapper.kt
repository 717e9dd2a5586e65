/*
 * Replaces any Gen2DataInfo with a failing Observable that carries the error fixed at
 * construction, so inside flatMap every emission becomes that error.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

class ErrorObservableMapper(private val error: Throwable) : Function<Gen2DataInfo, Observable<Gen2DataInfo>> {
    override fun apply(it: Gen2DataInfo): Observable<Gen2DataInfo> = Observable.error(error)
}
