package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer

/**
 * Reads the activity delta logs. Each is 15 bytes, big-endian: session u16 | seconds since start
 * u32 | heart rate u8 | latitude 1e-6° i32 | longitude 1e-6° i32 (both 0 when no position).
 */
class Gen2Ver3ActivityDeltaCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2ActivityDeltaLogVer3CommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        val buffer = ByteBuffer.wrap(payloadData)
        while (buffer.remaining() >= 15) {
            val session = buffer.getShort().toInt() and 0xFFFF
            val elapsed = buffer.getInt().toLong() and 0xFFFFFFFFL
            val heartRate = buffer.get().toInt() and 0xFF
            val latitude = buffer.getInt()
            val longitude = buffer.getInt()
            val located = latitude != 0 || longitude != 0
            dataInfo.tempActivityLog.deltaLogs.add(
                Gen2ActivityDeltaLog(
                    session, elapsed, heartRate,
                    if (located) latitude / 1e6 else null,
                    if (located) longitude / 1e6 else null
                )
            )
        }
        return dataInfo
    }
}
