/*
 * Copies each ack's success flag into a shared mutable boolean holder that other operators can
 * read later.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class AckSuccessRecorder(private val shouldAllowSuccessAck: Ref.BooleanRef) : Consumer<Gen2AckData> {
    override fun accept(data: Gen2AckData) {
        // The value is overwritten, not accumulated, so the holder reflects only the most recent
        // ack.
        shouldAllowSuccessAck.element = data.successReceived
    }
}
