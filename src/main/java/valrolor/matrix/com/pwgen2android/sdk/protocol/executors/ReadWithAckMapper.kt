/*
 * For each Gen2AckData, waits 200 ms for a single timer tick, then writes the ACK through
 * AckWriteOnTimer. The same data is emitted again for every write, resends included. Its public
 * fields are the state that AckWriteOnTimer reads.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

class ReadWithAckMapper(
    val impl: Gen2ExecutorImpl,
    val uid: String,
    val logTag: String,
    val waitForControlPackageResend: Observable<ByteArray>
) : Function<Gen2AckData, Observable<Gen2AckData>> {
    override fun apply(data: Gen2AckData): Observable<Gen2AckData> = Observable
        .timer(200, TimeUnit.MILLISECONDS)
        .firstOrError()
        .toObservable()
        .flatMap(AckWriteOnTimer(this, data))
        .map(AckDataPassthrough(data = data))
}
