package valrolor.matrix.com.pwgen2android.sdk.protocol

import java.util.UUID

/**
 * Firmware update traffic: writes to the OTA service's RX characteristic, replies arrive as
 * notifications of its TX characteristic, one reply each.
 */
internal class OTAProtocol : ProtocolImpl(
    ProtocolParserImpl(),
    UUID.fromString(BASIC_OTA_SERVICE_RX),
    UUID.fromString(BASIC_OTA_SERVICE_TX),
    ProtocolType.BLE_OTA
)
