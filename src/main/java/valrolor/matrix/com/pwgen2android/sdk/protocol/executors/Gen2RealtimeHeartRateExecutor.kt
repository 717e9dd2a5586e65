/*
 * Turns the communicator's shared message stream into heart-rate values: it sends nothing, keeps
 * only GEN2_HEART_RATE messages and maps each through a Gen2HeartRateParser, emitting one Long per
 * matching message with no timeout.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType

class Gen2RealtimeHeartRateExecutor(private val communicator: Communicator) {

    private val parser: Gen2HeartRateParser =
        Gen2HeartRateParser()

    fun receiveData(deviceID: String): Observable<Long> {

        //gen 2
        val readDataObservable = communicator
            .messageOutput()
            .filter { it.protocolType == ProtocolType.GEN2_HEART_RATE}
            .map { parser.parse(it) }

        return readDataObservable
    }


}
