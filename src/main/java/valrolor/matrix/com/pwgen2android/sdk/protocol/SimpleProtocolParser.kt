package valrolor.matrix.com.pwgen2android.sdk.protocol

import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload

/**
 * Classic DTP: bytes go out as they are; each notification is one response.
 */
class SimpleProtocolParser : ProtocolParser {
    override fun parseMessage(message: ProtocolMessage): ByteArray = message.payload.data

    override fun parseResponse(data: ByteArray): ProtocolMessage =
        ProtocolMessage(ProtocolPayload(data), ProtocolType.BLE_DTP, ProtocolMessageType.RESPONSE)
}
