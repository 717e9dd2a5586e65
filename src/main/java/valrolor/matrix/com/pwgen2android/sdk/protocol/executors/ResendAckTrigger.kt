/*
 * Answers every resend request, whatever its bytes, with the same ACK-write Observable, so flatMap
 * subscribes to it once more per request.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

class ResendAckTrigger(private val writeAck: Observable<ByteArray>) : Function<ByteArray, Observable<ByteArray>> {
    override fun apply(it: ByteArray): Observable<ByteArray> = writeAck
}
