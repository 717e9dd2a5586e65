/*
 * Builds the reset command; its one-byte payload is the ResetMode mode, for example 1 for
 * FactoryReset, sent under ResetCommandId.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2ResetCommand(private val resetMode: ResetMode) :
    Gen2AbstractCommand(Gen2CommandIDs.ResetCommandId) {

    override fun createPayload(): ByteArray {
        return byteArrayOf(resetMode.mode)
    }

}
