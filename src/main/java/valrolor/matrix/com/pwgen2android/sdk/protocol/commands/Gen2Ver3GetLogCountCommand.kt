package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer

/**
 * Reads how many logs the watch holds: header u16 | delta u16 | background u16 (big-endian).
 */
class Gen2Ver3GetLogCountCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2Ver3GetLogCountCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        val buffer = ByteBuffer.wrap(payloadData)
        dataInfo.gen2LogsCount = Gen2LogsCount(
            buffer.getShort().toInt() and 0xFFFF,
            buffer.getShort().toInt() and 0xFFFF,
            buffer.getShort().toInt() and 0xFFFF
        )
        return dataInfo
    }
}
