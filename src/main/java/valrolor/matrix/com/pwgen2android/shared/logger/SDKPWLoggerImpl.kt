/*
 * Turns each log call into an SDKPWLog stamped with the current local time and pushes it onto one
 * shared PublishSubject. Tags pass through createTag, and error and WTF entries append the
 * throwable's message after a newline. logOutput hands callers a filtered view of that same
 * subject, so subscribers see only entries emitted after they subscribe. Nothing here writes to
 * logcat or checks enableLog.
 */
package valrolor.matrix.com.pwgen2android.shared.logger

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SDKPWLoggerImpl : SDKPWLogger {
    /**
     * Hot subject with no replay: entries sent while nobody is subscribed are dropped.
     */
    private val loggerSubject = PublishSubject.create<SDKPWLog>()
    override fun info(message: String, tag: Any) {
        val tag = createTag(tag)
        loggerSubject.onNext(
            SDKPWLog(
                message = message,
                tag = tag,
                logLevel = SDKLogLevel.INFO,
                timestamp = System.currentTimeMillis().toCalendar().toDateString()
            )
        )
    }
    override fun warn(message: String, tag: Any) {
        val tag = createTag(tag)
        loggerSubject.onNext(
            SDKPWLog(
                message = message,
                tag = tag,
                logLevel = SDKLogLevel.WARN,
                timestamp = System.currentTimeMillis().toCalendar().toDateString()
            )
        )
    }
    override fun error(message: String, tag: Any, error: Throwable?) {
        val tag = createTag(tag)
        // With a null error or a null error message, the entry still ends with a newline, e.g.
        // "Failed\n".
        loggerSubject.onNext(
            SDKPWLog(
                message = message + "\n" + (error?.message?:""),
                tag = tag,
                logLevel = SDKLogLevel.ERROR,
                timestamp = System.currentTimeMillis().toCalendar().toDateString()
            )
        )
    }
    override fun wtfError(message: String, tag: Any, error: Throwable?) {
        val tag = createTag(tag)
        loggerSubject.onNext(
            SDKPWLog(
                message = message + "\n" + (error?.message?:""),
                tag = tag,
                logLevel = SDKLogLevel.WTF,
                timestamp = System.currentTimeMillis().toCalendar().toDateString()
            )
        )
    }
    override fun debug(message: String, tag: Any) {
        val tag = createTag(tag)
        loggerSubject.onNext(
            SDKPWLog(
                message = message,
                tag = tag,
                logLevel = SDKLogLevel.DEBUG,
                timestamp = System.currentTimeMillis().toCalendar().toDateString()
            )
        )
    }
    override fun logOutput(vararg logLevels: SDKLogLevel): Observable<SDKPWLog> {
        // No levels given means every log passes
        return loggerSubject.filter { pwLog ->
            logLevels.isEmpty() || logLevels.any { it == pwLog.logLevel }
        }
    }

    companion object
}
