/*
 * Sends the alert mode to the watch as a one-byte payload, which is the mode's byte, under the
 * alert type command id.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2AlertCommand(private val alertMode: AlertMode) :
    Gen2AbstractCommand(Gen2CommandIDs.AlertTypeCommandId) {

    override fun createPayload() =
        byteArrayOf(alertMode.mode)
}
