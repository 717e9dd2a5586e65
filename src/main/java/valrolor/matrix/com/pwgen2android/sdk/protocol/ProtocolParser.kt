/*
 * Converts between ProtocolMessage objects and raw byte arrays, in both directions.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage

interface ProtocolParser {
    fun parseMessage(message: ProtocolMessage): ByteArray
    fun parseResponse(data: ByteArray): ProtocolMessage
}
