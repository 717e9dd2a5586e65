package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer

/**
 * Reads the activity header logs. Each is 20 bytes, big-endian: header type u8
 * (ActivityHeaderTypes) | activity type u8 (ActivityType) | session u16 | time s u32 | steps u32 |
 * distance m u32 | calories cal u32 (totals on end logs).
 */
class Gen2Ver3ActivityHeaderCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2ActivityHeaderLogCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        val buffer = ByteBuffer.wrap(payloadData)
        while (buffer.remaining() >= 20) {
            val type = ActivityHeaderTypes.typeOf(buffer.get().toInt() and 0xFF)
            val log = Gen2ActivityHeaderLog(
                type ?: ActivityHeaderTypes.HeaderGPSLostLog,
                buffer.get().toInt() and 0xFF,
                buffer.getShort().toInt() and 0xFFFF,
                buffer.getInt().toLong() and 0xFFFFFFFFL,
                buffer.getInt(),
                buffer.getInt(),
                buffer.getInt()
            )
            when {
                type == ActivityHeaderTypes.HeaderStartLog -> dataInfo.tempActivityLog.tempStartLogs.add(log)
                type == ActivityHeaderTypes.HeaderEndLog -> dataInfo.tempActivityLog.tempEndLogs.add(log)
                type != null && (type.isPause || type.isResume) -> dataInfo.tempActivityLog.tempPauseLogs.add(log)
                type == null -> throw IllegalArgumentException("Unknown header log type")
            }
        }
        return dataInfo
    }
}
