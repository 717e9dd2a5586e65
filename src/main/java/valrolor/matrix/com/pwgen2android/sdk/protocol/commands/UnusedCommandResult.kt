package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Marks a command whose parsed answer nothing reads.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class UnusedCommandResult
