/*
 * Builds the alerts-date command payload from the two times passed in.
 */
package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import java.nio.ByteBuffer
import java.nio.ByteOrder
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2AlertsDateCommand(private val postTime: Long, private val notificationTime: Long) : Gen2AbstractCommand(Gen2CommandIDs.Gen2AlertsDateCommandId) {
    override fun createPayload(): ByteArray {
        // Eight bytes: each time is divided by 1000, truncated to a 32-bit Int and written
        // big-endian, so 1500 becomes 1.
        ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN)
                .putInt((postTime / 1000).toInt()).putInt((notificationTime / 1000).toInt()).run {
                    return this.array()
                }
    }
}
