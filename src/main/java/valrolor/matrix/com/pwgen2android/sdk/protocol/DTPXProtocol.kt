package valrolor.matrix.com.pwgen2android.sdk.protocol

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import valrolor.matrix.com.pwgen2android.sdk.channels.CommunicationChannel
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload

/**
 * Reports BLE_DTP_X as its type and otherwise forwards every Protocol call to the wrapped
 * implementation.
 */
internal class DTPXProtocol(
        private val bleProtocolImpl: Protocol = ProtocolImpl(SimpleProtocolParser())
) : Protocol by bleProtocolImpl {
    override fun getType(): ProtocolType {
        return ProtocolType.BLE_DTP_X
    }

    // After connecting, sends a setting message before completing
    override fun connectToChannel(channel: CommunicationChannel): Completable {
        // andThen sends the setting message only once the connection completes, and not at all if
        // connecting fails. ignoreElement discards the reply so the result stays a Completable.
        return bleProtocolImpl.connectToChannel(channel)
                .andThen(sendMessage(ProtocolMessage(ProtocolPayload(byteArrayOf(0x84.toByte(), 'B'.toByte(), 1)), getType(), ProtocolMessageType.SETTING)).ignoreElement())
    }
}
