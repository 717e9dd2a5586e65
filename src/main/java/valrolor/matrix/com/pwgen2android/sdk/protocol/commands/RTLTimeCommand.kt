package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer

/**
 * Reads the start time of each background log segment: one u32 (epoch s, big-endian) per segment.
 */
internal class RTLTimeCommand : Gen2AbstractCommand(Gen2CommandIDs.RTLTimeCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        val buffer = ByteBuffer.wrap(payloadData)
        var index = 0
        while (buffer.remaining() >= 4) {
            val timestamp = (buffer.getInt().toLong() and 0xFFFFFFFFL) * 1000
            if (index < dataInfo.rtlData.size) dataInfo.rtlData[index].timestamp = timestamp
            else dataInfo.rtlData.add(RTLData(timestamp))
            index++
        }
        return dataInfo
    }
}
