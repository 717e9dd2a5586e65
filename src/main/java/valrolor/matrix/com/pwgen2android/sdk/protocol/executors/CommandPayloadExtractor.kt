/*
 * Returns the payload bytes of a CommunicationMessage's protocol message as they are, with no
 * protocol type check.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage

object CommandPayloadExtractor : Function<CommunicationMessage, ByteArray> {
    override fun apply(it: CommunicationMessage): ByteArray = it.protocolMessage.payload.data
}
