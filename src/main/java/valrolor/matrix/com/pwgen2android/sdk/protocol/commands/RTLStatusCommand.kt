/*
 * Parses an RTL status reply by reading every payload byte, logging it as unsigned and adding one
 * zero-timestamp RTLData to the shared Gen2DataInfo for each byte.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import android.util.Log
import java.nio.ByteBuffer

@UnusedCommandResult
internal class RTLStatusCommand: Gen2AbstractCommand(Gen2CommandIDs.RTLStatusCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        val rtlStatusList = mutableListOf<Byte>()
        val byteBuffer = ByteBuffer.wrap(payloadData)
        while (byteBuffer.hasRemaining()) {
            // toUByte makes the log show 0 to 255, e.g. byte -1 logs as 255; the stored byte is
            // unchanged.
            val rtlStatus = byteBuffer.get().toUByte()
            rtlStatusList.add(rtlStatus.toByte())
            Log.d("gen2_pair", "Parse RTL status success: $rtlStatus")
        }
        // One empty RTL entry per received status byte
        rtlStatusList.forEach { _ ->
            dataInfo.rtlData.add(RTLData(0))
        }
        return dataInfo
    }
}
