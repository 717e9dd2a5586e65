/*
 * Logs at debug level, through the executor held by the given SyncErrorRecovery, that the stop
 * command was sent. The same message is written whatever Gen2DataInfo arrives.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.debug

class SyncStopSentLogger(private val recovery: SyncErrorRecovery) : Consumer<Gen2DataInfo> {

    override fun accept(info: Gen2DataInfo) {
        recovery.impl.debug("Gen2StopAmDTPCommand after sync error sent successfully.")
    }
}
