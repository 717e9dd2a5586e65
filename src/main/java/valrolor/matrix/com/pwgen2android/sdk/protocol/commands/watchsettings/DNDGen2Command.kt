/*
 * Sends the do-not-disturb mode to the watch as a one-byte payload under the DND command id: 0 is
 * off, 1 is on and 2 is auto.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class DNDGen2Command(private val dndMode: DNDMode) :
    Gen2AbstractCommand(Gen2CommandIDs.DNDCommandId) {

    override fun createPayload() =
        byteArrayOf(dndMode.mode)
}
