/*
 * Builds the notification backlight command; the payload is one byte, 1 for ON or 0 for OFF, sent
 * under the NotificationBackLight command ID.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2NotificationBackLightCommand(private val status: NotificationBackLightStatus) :
    Gen2AbstractCommand(Gen2CommandIDs.NotificationBackLight) {
    override fun createPayload(): ByteArray {
        return byteArrayOf(status.value)
    }

}
