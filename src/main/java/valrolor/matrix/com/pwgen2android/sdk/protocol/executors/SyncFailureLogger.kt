/*
 * Logs a failed sync as an error under the executor's TAG with the throwable's text, then prints
 * its stack trace.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import android.util.Log

import io.reactivex.functions.Consumer

internal class SyncFailureLogger(private val flow: TransferDataFlow) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Log.e(flow.executor.TAG, "Sync failed. Reason: $it")
        it.printStackTrace()
    }
}
