package valrolor.matrix.com.pwgen2android.sdk.protocol

import io.reactivex.Single
import java.util.UUID
import valrolor.matrix.com.pwgen2android.sdk.channels.CharacteristicType
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload

/**
 * Gen2 DTP: command, ACK and control frames on the DTP service (len LE16 | header LE16 | payload |
 * CRC32), notifications joined into whole frames. A GEN2_FIRMWARE_REQUEST reads the firmware
 * characteristic instead and answers with a GEN2_FIRMWARE_RESPONSE.
 */
internal class Gen2Protocol(
    private val characteristics: Map<CharacteristicType, String>,
    protocolParser: ProtocolParser
) : ProtocolImpl(
    protocolParser,
    UUID.fromString(BASIC_DTP_SERVICE_RX),
    UUID.fromString(BASIC_DTP_SERVICE_TX),
    ProtocolType.GEN2_DTP,
    frameHeaderSize = 4
) {
    override fun sendMessage(message: ProtocolMessage): Single<ProtocolMessage> {
        if (message.messageType != ProtocolMessageType.GEN2_FIRMWARE_REQUEST) return super.sendMessage(message)
        val target = channel ?: return Single.error(IllegalStateException("GEN2_DTP not connected"))
        return target.read(UUID.fromString(characteristics.getValue(CharacteristicType.FIRMWARE)))
            .doOnSuccess { emit(ProtocolMessage(ProtocolPayload(it), messageType = ProtocolMessageType.GEN2_FIRMWARE_RESPONSE)) }
            .map { message }
    }
}
