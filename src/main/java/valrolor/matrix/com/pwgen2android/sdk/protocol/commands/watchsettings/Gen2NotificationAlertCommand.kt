/*
 * Builds the notification alert command; the payload is a single byte copied from the
 * NotificationAlertMode value, sent under the NotificationRingtone command ID.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2NotificationAlertCommand(private val status: NotificationAlertMode) :
    Gen2AbstractCommand(Gen2CommandIDs.NotificationRingtone) {
    override fun createPayload(): ByteArray {
        return byteArrayOf(status.value)
    }

}
