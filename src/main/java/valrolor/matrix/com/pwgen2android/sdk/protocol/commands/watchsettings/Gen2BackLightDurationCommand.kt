/*
 * Sends the backlight duration as a one-byte payload holding the duration's byte as it stands,
 * under the backlight duration command id.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2BackLightDurationCommand(private val backLightDuration: BackLightDuration) :
    Gen2AbstractCommand(Gen2CommandIDs.BackLightDurationCommandId) {

    override fun createPayload() =
        byteArrayOf(backLightDuration.duration)

}
