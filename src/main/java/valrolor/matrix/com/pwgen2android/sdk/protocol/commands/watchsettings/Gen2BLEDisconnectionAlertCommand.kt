/*
 * Sends the BLE disconnection alert mode as a one-byte payload, which is the mode's byte, under
 * the BLE disconnection alert command id.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2BLEDisconnectionAlertCommand(private val alertMode: BLEAlertMode) :
    Gen2AbstractCommand(Gen2CommandIDs.BLEDisconnectionAlertCommandId) {

    override fun createPayload() =
        byteArrayOf(alertMode.mode)
}
