/*
 * Builds the ordered list of protocols for a BLE config from its map of service UUIDs to
 * characteristic UUIDs. An OTA service entry adds OTAProtocol first and also changes how the DTP
 * service is handled. With OTA present, the Gen2 protocols are built from firmware, serial,
 * settings and heart-rate characteristics found by UUID text. Without OTA, either DTPXProtocol or
 * DTPProtocol is chosen, and nothing beyond OTAProtocol is added unless the DTP service key is
 * present.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import valrolor.matrix.com.pwgen2android.sdk.channels.CharacteristicType
import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType
import java.util.UUID

class ProtocolCreatorImpl : ProtocolCreator {
    override fun createProtocols(
        technologyType: TechnologyType,
        bleCreatorConfig: BleCreatorConfig
    ): List<Protocol> {
        val protocols = ArrayList<Protocol>()

        // A present OTA key counts as OTA support even when its characteristic list is empty.
        val otaServiceId = bleCreatorConfig.services[BLEService.OtaService.service]
        val newOtaNeeded = otaServiceId != null
        if (newOtaNeeded) {
            protocols.add(OTAProtocol())
        }

        // Holds the DTP service's characteristic UUIDs; if the key is missing, the result is just
        // OTAProtocol, or an empty list.
        val serviceId = bleCreatorConfig.services[BLEService.DtpService.service]

        if (serviceId != null) {
            val dtpXServiceId = "00002760-08C2-11E1-9073-0E8AC72E0013"
            if (newOtaNeeded) {
                // Matches the first service whose UUID text before the first dash contains 180a,
                // ignoring case; the characteristic searches below match their text anywhere in
                // the UUID string.
                val deviceService =
                    bleCreatorConfig.services.keys.find { it.toString().split("-")[0].contains("180a", true) }
                if (deviceService != null) {
                    val firmwareVersionCharacteristic =
                        bleCreatorConfig.services[deviceService]?.find { it.toString().contains("2a26", true) }
                    val serialCharacteristic =
                        bleCreatorConfig.services[deviceService]?.find { it.toString().contains("2a25", true) }
                    val settingsInfoCharacteristic =
                        bleCreatorConfig.services[deviceService]?.find { it.toString().contains("2a24", true) }
                    // Without a firmware characteristic, neither Gen2 protocol is added, even if
                    // serial or settings characteristics exist.
                    if (firmwareVersionCharacteristic != null) {
                        protocols.add(
                            Gen2Protocol(
                                characteristics = mapOf(
                                    CharacteristicType.FIRMWARE to firmwareVersionCharacteristic.toString()
                                ),
                                protocolParser = ProtocolParserImpl()
                            )
                        )

                        // The map always has FIRMWARE and gets SERIAL and SETTINGS_INFO only when
                        // they are found, so a device exposing only 2a26 gets a one-entry map.
                        protocols.add(
                            Gen2ProtocolBasics(
                                characteristics = mutableMapOf<CharacteristicType, String>(
                                    CharacteristicType.FIRMWARE to firmwareVersionCharacteristic.toString()
                                ).apply {
                                    if (serialCharacteristic != null) {
                                        put(CharacteristicType.SERIAL, serialCharacteristic.toString())
                                    }
                                    if (settingsInfoCharacteristic != null) {
                                        put(CharacteristicType.SETTINGS_INFO, settingsInfoCharacteristic.toString())
                                    }

                                },
                                protocolParser = ProtocolParserImpl()
                            )
                        )
                    }
                }

                // Searched independently of the device service, so heart rate can be added even
                // when the Gen2 pair is not.
                val heartRateService =
                    bleCreatorConfig.services.keys.find { it.toString().split("-")[0].contains("180d", true) }
                if (heartRateService != null) {
                    val heartRateMeasurement =
                        bleCreatorConfig.services[heartRateService]?.find { it.toString().contains("2a37", true) }
                    if (heartRateMeasurement != null) {
                        protocols.add(
                            Gen2HeartRateProtocol(
                                heartRateMeasurementCharacteristic = heartRateMeasurement
                            )
                        )
                    }
                }
            } else {
                // Example: DTP characteristics that include the DTP-X UUID give [DTPXProtocol],
                // and any other list, including an empty one, gives [DTPProtocol].
                if (serviceId.contains(UUID.fromString(dtpXServiceId))) {
                    protocols.add(
                        DTPXProtocol()
                    )
                } else {
                    protocols.add(
                        DTPProtocol()
                    )
                }
            }
        }
        // Order follows insertion: OTA, Gen2Protocol, Gen2ProtocolBasics, then
        // Gen2HeartRateProtocol.
        return protocols
    }
}
