/*
 * Adds no framing or checks: parseMessage returns the payload's data, and parseResponse wraps the
 * incoming array in a ProtocolPayload, setting only the payload.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload

class ProtocolParserImpl : ProtocolParser {

    override fun parseMessage(message: ProtocolMessage): ByteArray  = message.payload.data

    override fun parseResponse(data: ByteArray): ProtocolMessage = ProtocolMessage(
        payload = ProtocolPayload(data)
    )

}
