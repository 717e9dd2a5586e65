/*
 * Read side of the logger: a stream of entries filtered by level.
 */
package valrolor.matrix.com.pwgen2android.shared.logger

import io.reactivex.Observable

interface SDKPWLoggerOutput {
    fun logOutput(vararg logLevels: SDKLogLevel): Observable<SDKPWLog>
}
