package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import java.nio.ByteBuffer
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

/**
 * A whole notification in one command, its fields in Gen2AlertsData's order. Layout (big-endian):
 * category u8 (ANCSConstants.CategoryID) | notification uid u16 | event u8 (EventID) | event flags u8
 * (EventFlag) | category count u8 | title, subtitle and message length u16 each | post time s u32 |
 * notification time s u32 (as Gen2AlertsDateCommand) | title | subtitle | message. Each text is cut
 * to its length in characters and sent as its own command sends it (UTF-8); the length fields count
 * those bytes.
 */
class Gen2FullAlertsTypeCommand(private val alert: Gen2AlertsData) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2FullAlertsTypeCommandId) {
    override fun createPayload(): ByteArray {
        val date = Gen2AlertsDateCommand(alert.postTime, alert.notificationTime).createPayload()
        val title = Gen2AlertsTitleCommand(alert.title.take(alert.titleLength)).createPayload()
        val subtitle = Gen2AlertsSubtitleCommand(alert.subTitle.take(alert.subtitleLength)).createPayload()
        val message = Gen2AlertsMessageCommand(alert.message.take(alert.msgLength)).createPayload()
        return ByteBuffer.allocate(12 + date.size + title.size + subtitle.size + message.size)
            .put(alert.categoryId.value)
            .putShort(alert.uid)
            .put(alert.eventId.value)
            .put(alert.eventFlags.value)
            .put(alert.categoryCount)
            .putShort(title.size.toShort())
            .putShort(subtitle.size.toShort())
            .putShort(message.size.toShort())
            .put(date)
            .put(title)
            .put(subtitle)
            .put(message)
            .array()
    }
}
