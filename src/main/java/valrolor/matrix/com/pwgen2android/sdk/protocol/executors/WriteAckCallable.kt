/*
 * Sends one acknowledgement to the device with the given uid over BLE. The ack is good when
 * validCRC is true and CRC-invalid otherwise. Its bytes come from DTPAckType.value and are wrapped
 * as an ACK_MESSAGE of the given protocol type. They are emitted once after the send completes, so
 * WriteAckLogger can log them.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable

import java.util.concurrent.Callable

import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolMessageType
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType

internal class WriteAckCallable(
    val executor: Gen2ExecutorImpl,
    private val validCRC: Boolean,
    val uid: String,
    private val protocolType: ProtocolType) : Callable<Observable<ByteArray>> {


    override fun call(): Observable<ByteArray> {
        var res: DTPAckType = DTPAckType.AckGood
        // The good ack is the default, and only an invalid CRC replaces it.
        if (!validCRC) {
            res = DTPAckType.AckCRCInvalid
        }
        // toSingleDefault turns the completion of the send into a single emission of the ack
        // bytes. If the send fails, the error reaches the subscriber and the logger is skipped.
        return executor.communicator.sendMessage(
            CommunicationMessage(
                uid,
                ProtocolMessage(
                    ProtocolPayload(res.value),
                    protocolType,
                    ProtocolMessageType.ACK_MESSAGE),
                TechnologyType.BLE_COMMUNICATION,
                protocolType
            )
        ).toSingleDefault(res.value).toObservable().doOnNext(WriteAckLogger(this))
    }


}
