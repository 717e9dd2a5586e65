/*
 * Each fixed BLE service object pairs one service UUID with the set of its characteristic UUIDs.
 * They are built from the string constants kept alongside.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import java.util.UUID

/**
 * Sealed, so the three objects below are the only services.
 */
sealed class BLEService(val service: UUID, val chars: Set<UUID>) {
    object DtpService : BLEService(
            UUID.fromString(DTP_SERVICE),
            setOf(
                    UUID.fromString(BASIC_DTP_SERVICE_RX),
                    UUID.fromString(BASIC_DTP_SERVICE_TX)
            ))

    /**
     * Shares DTP_SERVICE and the TX characteristic with DtpService and differs only in using the
     * PWX RX characteristic.
     */
    object DtpServicePWX : BLEService(
            UUID.fromString(DTP_SERVICE),
            setOf(
                    UUID.fromString(BASIC_DTP_SERVICE_PWX_RX),
                    UUID.fromString(BASIC_DTP_SERVICE_TX)
            ))

    object OtaService : BLEService(
            UUID.fromString(OTA_SERVICE),
            setOf(
                    UUID.fromString(BASIC_OTA_SERVICE_RX),
                    UUID.fromString(BASIC_OTA_SERVICE_TX)
            ))
}
