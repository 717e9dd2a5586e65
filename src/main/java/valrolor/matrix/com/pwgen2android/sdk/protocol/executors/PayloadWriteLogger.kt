/*
 * Debug-logs the formatted payload bytes of each outgoing protocol message through the request's
 * executor. As a consumer it cannot change the message.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.shared.extensions.formatToString
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class PayloadWriteLogger(private val request: SendCommandRequestCallable) : Consumer<ProtocolMessage> {
    override fun accept(message: ProtocolMessage) {
        request.impl.debug("WRITE DTP PAYLOAD -> ${message.payload.data.formatToString()}")
    }
}
