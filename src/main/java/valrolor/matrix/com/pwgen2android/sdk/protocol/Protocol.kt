package valrolor.matrix.com.pwgen2android.sdk.protocol

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import valrolor.matrix.com.pwgen2android.sdk.channels.CommunicationChannel
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage

/**
 * One way of talking to the watch over a channel. Incoming data comes out of receivedMessages(),
 * tagged with getType().
 */
interface Protocol {
    fun getType(): ProtocolType
    fun connectToChannel(channel: CommunicationChannel): Completable
    fun sendMessage(message: ProtocolMessage): Single<ProtocolMessage>
    fun receivedMessages(): Observable<ProtocolMessage>
    fun disconnect()
}
