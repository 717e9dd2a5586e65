/*
 * Chooses the protocols for a technology from the GATT layout given in the config.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType

interface ProtocolCreator {
    fun createProtocols(technologyType: TechnologyType, bleCreatorConfig: BleCreatorConfig): List<Protocol>
}
