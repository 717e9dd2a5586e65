/*
 * Packs an alarm into a fixed five-byte payload in this order: hour, minute, an AM/PM flag, the
 * day selection byte and the alarm control byte.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import java.nio.ByteBuffer
import java.nio.ByteOrder

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2AlarmCommand(private val alarmData: AlarmData) :
    Gen2AbstractCommand(Gen2CommandIDs.AlarmCommandId) {

    override fun createPayload(): ByteArray {
        // The buffer holds exactly five bytes, so adding a sixth put would throw
        // BufferOverflowException.
        val byteBuffer = ByteBuffer.allocate(5)
        val byteArray = byteBuffer.order(ByteOrder.BIG_ENDIAN)
            .put(alarmData.hour)
            .put(alarmData.minute)
            .put(if (alarmData.isAM) 0 else 1)
            .put(alarmData.daySelection.mode)
            .put(alarmData.alarmControl.mode)

        return byteArray.array()
    }
}
