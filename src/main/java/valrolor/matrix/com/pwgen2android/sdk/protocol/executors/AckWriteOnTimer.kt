/*
 * After the timer tick, whose value is ignored, writes the ACK for the stored data's validCRC and
 * writes it again on each resend request. The executor, uid, log tag and resend stream all come
 * from the ReadWithAckMapper passed in, so that mapper's fields are the shared state here.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

class AckWriteOnTimer(private val mapper: ReadWithAckMapper, private val data: Gen2AckData) : Function<Long, Observable<ByteArray>> {
    override fun apply(it: Long): Observable<ByteArray> {
        val writeAck = mapper.impl.writeAck(mapper.uid, data.validCRC, logTag = mapper.logTag)
        // The ACK is written once and again whenever the watch asks for a resend
        return Observable
            .merge(
                writeAck,
                mapper.waitForControlPackageResend.throttleFirst(3L, TimeUnit.MILLISECONDS)
                    .flatMap(ResendAckTrigger(writeAck = writeAck))
            )
    }
}
