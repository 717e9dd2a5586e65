/*
 * Reuses ProtocolImpl with one characteristic for both writing and notifying, so only its
 * notifications become messages.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import io.reactivex.Single
import java.util.UUID
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage

/**
 * Heart Rate Measurement notifications (180d/2a37), one message each. Nothing is written.
 */
internal class Gen2HeartRateProtocol(heartRateMeasurementCharacteristic: UUID) : ProtocolImpl(
    ProtocolParserImpl(),
    heartRateMeasurementCharacteristic,
    heartRateMeasurementCharacteristic,
    ProtocolType.GEN2_HEART_RATE
) {
    /**
     * Fails at once for every message, without touching the channel.
     */
    override fun sendMessage(message: ProtocolMessage): Single<ProtocolMessage> =
        Single.error(UnsupportedOperationException("The heart rate measurement is notify-only"))
}
