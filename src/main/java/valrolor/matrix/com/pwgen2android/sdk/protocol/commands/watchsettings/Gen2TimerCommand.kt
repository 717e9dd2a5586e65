/*
 * Builds the timer command, packing hour, minute, seconds and the timer control mode into a
 * four-byte payload in that order.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import java.nio.ByteBuffer
import java.nio.ByteOrder

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2TimerCommand(private val timerData: TimerData) :
    Gen2AbstractCommand(Gen2CommandIDs.TimerCommandId) {

    override fun createPayload(): ByteArray {
        // Four bytes match the four single-byte puts exactly; 1 h 30 min 0 s gives 1, 30, 0, then
        // the control byte.
        val buffer = ByteBuffer.allocate(4)
        buffer.order(ByteOrder.BIG_ENDIAN)
            .put(timerData.hour)
            .put(timerData.minute)
            .put(timerData.seconds)
            .put(timerData.timerControl.mode)
        return buffer.array()
    }

}
