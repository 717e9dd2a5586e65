/*
 * Logs at error level that the stop command failed to send, attaching the throwable given at
 * construction, which SyncErrorRecovery sets to its original sync error.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.shared.logger.error

class SyncStopFailedLogger(private val recovery: SyncErrorRecovery, private val failure: Throwable) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        recovery.impl.error("Gen2StopAmDTPCommand after sync error failed to send. Reason: ", failure)
    }
}
