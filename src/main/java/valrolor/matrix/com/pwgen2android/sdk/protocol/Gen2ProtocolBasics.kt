/*
 * Serves Device Information reads over the channel that connectToChannel stores. sendMessage picks
 * the characteristic UUID string by request type, reads it, parses the bytes and pushes the
 * payload to receivedMessages under the request's type, then completes with the original request.
 * It enables no notifications, so it only emits messages from its own reads.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import valrolor.matrix.com.pwgen2android.sdk.channels.CharacteristicType
import valrolor.matrix.com.pwgen2android.sdk.channels.CommunicationChannel
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage

/**
 * Device Information reads: GEN2_SERIAL_REQUEST reads the realtime records (2a25),
 * GEN2_SETTINGS_REQUEST the settings records (2a24), GEN2_FIRMWARE_REQUEST the firmware (2a26).
 * The value read comes out as a message of the request's type, so that each reader takes its own.
 */
internal class Gen2ProtocolBasics(
    private val characteristics: Map<CharacteristicType, String>,
    private val protocolParser: ProtocolParser
) : Protocol {

    private var channel: CommunicationChannel? = null
    private val received = PublishSubject.create<ProtocolMessage>().toSerialized()

    override fun getType(): ProtocolType = ProtocolType.GEN2_STANDARD_BASICS

    override fun connectToChannel(channel: CommunicationChannel): Completable =
        Completable.fromAction { this.channel = channel }

    override fun sendMessage(message: ProtocolMessage): Single<ProtocolMessage> {
        // A request type other than these three, or one whose CharacteristicType is missing from
        // the map, fails before any read.
        val characteristic = when (message.messageType) {
            ProtocolMessageType.GEN2_SERIAL_REQUEST -> characteristics[CharacteristicType.SERIAL]
            ProtocolMessageType.GEN2_SETTINGS_REQUEST -> characteristics[CharacteristicType.SETTINGS_INFO]
            ProtocolMessageType.GEN2_FIRMWARE_REQUEST -> characteristics[CharacteristicType.FIRMWARE]
            else -> null
        } ?: return Single.error(IllegalArgumentException("No characteristic for ${message.messageType}"))
        // channel is null until connectToChannel, and again after disconnect.
        val target = channel ?: return Single.error(IllegalStateException("GEN2_STANDARD_BASICS not connected"))
        return target.read(UUID.fromString(characteristic))
            .doOnSuccess {
                // Pushed before the returned Single succeeds, so a reader has to subscribe to
                // receivedMessages before sending.
                received.onNext(ProtocolMessage(protocolParser.parseResponse(it).payload, getType(), message.messageType))
            }
            .map { message }
    }

    override fun receivedMessages(): Observable<ProtocolMessage> = received

    override fun disconnect() {
        channel = null
    }
}
