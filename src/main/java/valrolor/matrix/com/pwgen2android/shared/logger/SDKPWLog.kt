/*
 * One log entry, its tag and timestamp already reduced to strings.
 */
package valrolor.matrix.com.pwgen2android.shared.logger

data class SDKPWLog(
    val message: String,
    val tag: String,
    val logLevel: SDKLogLevel,
    val timestamp: String
)
