/*
 * Builds the EnableMockCommandId command: it passes the ID to Gen2AbstractCommand and overrides
 * createPayload to return one byte, 1 when enable is true and 0 when it is false.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

internal class EnableMockCommand(val enable: Boolean) : Gen2AbstractCommand(Gen2CommandIDs.EnableMockCommandId) {

    override fun createPayload() = byteArrayOf((if (enable) 1 else 0).toByte())
}
