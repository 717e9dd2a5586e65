/*
 * Thin logcat wrappers for SDKLoggable classes, all silenced by one global switch, plus tag and
 * timestamp helpers used by the stream logger.
 */
package valrolor.matrix.com.pwgen2android.shared.logger

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal val INTERNAL_TAG = "INTERNAL"

/**
 * Mutable global flag checked first by every extension below; false makes them return without
 * logging.
 */
var enableLog = true

fun SDKLoggable.info(message: String, tag: Any = this) {
    if (enableLog.not()) return
    // A String tag is used as is; any other object logs under its Java simple class name, by
    // default the caller's own.
    Log.i(if (tag is String) tag else tag::class.java.simpleName, message)
}

fun SDKLoggable.warn(message: String, tag: Any = this) {
    if (enableLog.not()) return
    Log.w(if (tag is String) tag else tag::class.java.simpleName, message)
}

fun SDKLoggable.debug(message: String, tag: Any = this) {
    if (enableLog.not()) return
    Log.d(if (tag is String) tag else tag::class.java.simpleName, message)
}

fun SDKLoggable.error(message: String, error: Throwable?, tag: Any = this) {
    if (enableLog.not()) return
    Log.e(
        if (tag is String) tag else tag::class.java.simpleName,
        message,
        error
    )
}

fun SDKLoggable.wtfError(message: String, error: Throwable? = null) {
   if (enableLog.not()) return
   // Always logs under the fixed tag "wtf", since there is no tag parameter.
   Log.wtf("wtf", message, error)
}
/**
 * Uses the Kotlin simple name, falling back to an empty tag when it is null, as for anonymous
 * classes.
 */
fun createTag(tag: Any) = if (tag is String) tag else tag::class.simpleName ?: ""

/**
 * Builds a new formatter on each call, giving day/month/year with 24-hour time in the default
 * locale.
 */
internal fun Calendar.toDateString() = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(this.time)

internal fun Long.toCalendar(): Calendar {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this
    return cal
}
