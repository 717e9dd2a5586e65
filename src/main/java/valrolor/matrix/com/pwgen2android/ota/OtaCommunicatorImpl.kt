/*
 * Adapts the general Communicator for the OTA service. Incoming messages are narrowed to BLE OTA
 * payloads, and outgoing firmware bytes are wrapped as BLE OTA messages for one device.
 */
package valrolor.matrix.com.pwgen2android.ota

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType

internal class OtaCommunicatorImpl(private val communicator: Communicator) : OTACommunicator {

    /**
     * Emits only the raw payload bytes; messages of other protocol types are dropped.
     */
    override fun receivedData(): Observable<ByteArray> {
        return communicator.messageOutput()
            .filter { it.protocolType == ProtocolType.BLE_OTA }
            .map { it.protocolMessage.payload.data }
    }


    /**
     * The send is fire-and-forget: it is subscribed at once, and a failure is only printed, never
     * reported to the caller.
     */
    override fun sendMessage(deviceId: String, data: ByteArray) {
        communicator.sendMessage(
            CommunicationMessage(
                deviceId,
                ProtocolMessage(ProtocolPayload(data), ProtocolType.BLE_OTA),
                TechnologyType.BLE_COMMUNICATION,
                ProtocolType.BLE_OTA
            )
        )
            .subscribe({}) { it.printStackTrace() }
    }
}
