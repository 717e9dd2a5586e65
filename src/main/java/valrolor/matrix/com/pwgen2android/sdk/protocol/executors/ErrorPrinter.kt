package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

/**
 * Prints out the stack trace of every throwable it receives.
 */
internal object ErrorPrinter : Consumer<Throwable> {
    /**
     * Only prints to standard error. The throwable is neither rethrown nor passed on.
     */
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
