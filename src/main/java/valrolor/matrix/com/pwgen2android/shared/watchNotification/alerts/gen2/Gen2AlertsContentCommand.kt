package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

/**
 * One text of a notification (title, subtitle or message) under its own command ID; the payload is
 * the text in UTF-8.
 */
abstract class Gen2AlertsContentCommand(private val content: String, id: Gen2CommandIDs) : Gen2AbstractCommand(id) {
    override fun createPayload(): ByteArray = content.toByteArray(Charsets.UTF_8)
}
