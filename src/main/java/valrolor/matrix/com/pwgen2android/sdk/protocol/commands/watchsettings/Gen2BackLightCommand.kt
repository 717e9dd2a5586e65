/*
 * Sends the backlight mode to the watch as a one-byte payload, which is the mode's byte, under the
 * backlight command id.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2BackLightCommand(private val backLightMode: BackLightMode) :
    Gen2AbstractCommand(Gen2CommandIDs.BackLightCommandID) {

    override fun createPayload() =
        byteArrayOf(backLightMode.mode)
}
