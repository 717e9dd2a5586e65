package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer

/**
 * Reads the minute logs of the background log segments listed in [rtlData]. Sends the number of
 * segments (u8). The answer holds the segments in order, whole segments per frame: entry count u16,
 * then per minute 17 bytes, big-endian: state u8 (LogType) | walking steps u16 | running steps u16 |
 * active cal u16 | BMR cal u16 | distance m u16 | pulse u8 | HRV u8 | skin temp 1/4 °C u8 |
 * case temp 1/4 °C u8 | thermal gen u8 | solar gen u8. A segment's k-th minute is at its RTL
 * timestamp + k minutes.
 */
class Gen2BackgroundLogCommand(private val rtlData: MutableList<RTLData>) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2BackgroundLogCommandId) {

    private var segment = 0

    override fun createPayload(): ByteArray = byteArrayOf(rtlData.size.toByte())

    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        val buffer = ByteBuffer.wrap(payloadData)
        val logs = dataInfo.dataInfo.activityLogs.toMutableList()
        while (buffer.remaining() >= 2) {
            val start = rtlData[segment++].timestamp
            repeat(buffer.getShort().toInt() and 0xFFFF) { minute ->
                logs.add(
                    WatchLogEntry(
                        timestamp = start + minute * 60_000L,
                        state = buffer.u8(),
                        walkingSteps = buffer.u16().toLong(),
                        runningSteps = buffer.u16().toLong(),
                        activeCalories = buffer.u16(),
                        bmrCalories = buffer.u16(),
                        distance = buffer.u16(),
                        pulseCount = buffer.u8(),
                        hrv = buffer.u8(),
                        watchPowerLog = WatchPowerLog(buffer.u8(), buffer.u8(), buffer.u8(), buffer.u8())
                    )
                )
            }
        }
        dataInfo.dataInfo.activityLogs = logs
        return dataInfo
    }

    private fun ByteBuffer.u8() = get().toInt() and 0xFF
    private fun ByteBuffer.u16() = getShort().toInt() and 0xFFFF
}
