/*
 * Maps each service UUID to the characteristic UUIDs it uses, empty by default.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

import java.util.UUID

data class BleCreatorConfig(
        val services: Map<UUID, Set<UUID>> = mapOf()
)
