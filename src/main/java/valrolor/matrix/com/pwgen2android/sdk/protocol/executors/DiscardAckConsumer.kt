/*
 * Accepts each ack and does nothing with it.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

internal object DiscardAckConsumer : Consumer<Gen2AckData> {
    override fun accept(data: Gen2AckData) {
        // no - op
    }
}
