package valrolor.matrix.com.pwgen2android.shared.logger

/**
 * The log calls of SDKPWLogger; each tag is an object or a String (see createTag).
 */
interface SDKPWLoggerInput {
    fun info(message: String, tag: Any)

    fun warn(message: String, tag: Any)

    fun error(message: String, tag: Any, error: Throwable?)

    fun wtfError(message: String, tag: Any, error: Throwable?)

    fun debug(message: String, tag: Any)
}
