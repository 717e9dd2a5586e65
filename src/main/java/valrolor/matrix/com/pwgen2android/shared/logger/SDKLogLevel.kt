/*
 * Fixed set of severity levels, each carrying the text name it is reported under.
 */
package valrolor.matrix.com.pwgen2android.shared.logger

sealed class SDKLogLevel(val levelTag: String) {
    object INFO: SDKLogLevel("INFO")
    object DEBUG: SDKLogLevel("DEBUG")
    object WARN: SDKLogLevel("WARN")
    object ERROR: SDKLogLevel("ERROR")
    object WTF: SDKLogLevel("WTF")
}
