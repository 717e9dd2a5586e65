/*
 * Accepts each ack and ignores it, leaving the stream's items untouched.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

internal object SkipAckConsumer : Consumer<Gen2AckData> {
    override fun accept(data: Gen2AckData) {}
}
