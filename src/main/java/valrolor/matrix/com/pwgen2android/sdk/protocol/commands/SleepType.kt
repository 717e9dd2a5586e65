package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Sent to the server by ordinal, so the order matches the server's sleep types 0..3.
 */
enum class SleepType {
    SLEEP_AWAKE,
    RESTLESS,
    LIGHT,
    DEEP
}
