package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2AckData
import valrolor.matrix.com.pwgen2android.shared.extensions.formatToString

/**
 * Base of every Gen2 DTP command.
 *
 * Frame: `length (u16 LE) | header (u16 LE) | payload | CRC32 of payload (u32 LE)`, where length
 * counts payload and CRC, and the header's top four bits give the packet type (1 data, 2 ACK,
 * 3 control); the other header bits are 0. An ACK's payload is one status byte (0 good, 1 bad CRC);
 * a control packet from the watch asks the phone to write its ACK again.
 *
 * The command goes out as a data frame with payload `command id (2 bytes) | createPayload()`. The
 * watch ACKs it, then answers with data frame(s) `command id | status (u16 BE, ResponseType) |
 * data`: E200 ends the answer, E202 says more frames follow, other codes are errors. Each answer
 * frame's data goes through extractResponse.
 */
abstract class Gen2AbstractCommand(val id: Gen2CommandIDs) : Gen2Command {

    open fun createPayload(): ByteArray = ByteArray(0)

    open fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo = dataInfo

    override fun getSendingData(): ByteArray = frame(PACKET_DATA, id.id + createPayload())

    override fun printCommandId(): String = "${id.commandId} ${javaClass.simpleName}"

    override fun readResponse(frame: ByteArray, dataInfo: Gen2DataInfo): Gen2AckData? {
        val payload = payloadOf(frame) ?: return Gen2AckData(dataInfo, successReceived = false, validCRC = false, error = null)
        if (payload.size >= 2 && !payload.copyOfRange(0, 2).contentEquals(id.id)) return null
        if (payload.size < 4) {
            return Gen2AckData(dataInfo, false, true, DTPProtocolParsingError("Short answer to ${id.commandId}: ${payload.formatToString()}"))
        }
        val status = ((payload[2].toInt() and 0xFF) shl 8) or (payload[3].toInt() and 0xFF)
        errorOf(status)?.let { return Gen2AckData(dataInfo, false, true, it) }
        return try {
            val info = extractResponse(payload.copyOfRange(4, payload.size), dataInfo)
            Gen2AckData(info, status == ResponseType.SUCCESS.hex, true, null)
        } catch (e: RuntimeException) {
            Gen2AckData(dataInfo, false, true, DTPProtocolParsingError("Bad answer to ${id.commandId}", e))
        }
    }

    companion object {
        const val PACKET_DATA = 1
        const val PACKET_ACK = 2
        const val PACKET_CONTROL = 3

        fun frame(packetType: Int, payload: ByteArray): ByteArray =
            ByteBuffer.allocate(payload.size + 8).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((payload.size + 4).toShort())
                .putShort((packetType shl 12).toShort())
                .put(payload)
                .putInt(crc32(payload).toInt())
                .array()

        fun packetType(frame: ByteArray): Int = if (frame.size < 4) 0 else (frame[3].toInt() and 0xF0) shr 4

        /**
         * The payload of a whole frame, or null when its length or CRC does not match.
         */
        fun payloadOf(frame: ByteArray): ByteArray? {
            if (frame.size < 8) return null
            val buffer = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN)
            if ((buffer.getShort(0).toInt() and 0xFFFF) != frame.size - 4) return null
            val payload = frame.copyOfRange(4, frame.size - 4)
            return payload.takeIf { crc32(it) == (buffer.getInt(frame.size - 4).toLong() and 0xFFFFFFFFL) }
        }

        fun crc32(bytes: ByteArray): Long = CRC32().apply { update(bytes) }.value

        private fun errorOf(status: Int): Throwable? = when (status) {
            ResponseType.SUCCESS.hex, ResponseType.PROCESSING.hex -> null
            ResponseType.WAIT.hex -> DTPProtocolError.WatchBusy
            ResponseType.LOCKED.hex -> DTPProtocolError.SyncLocked
            ResponseType.ERROR_ACTIVITY_MANUAL_PAUSED.hex -> DTPProtocolError.ActivityManualPaused
            ResponseType.ERROR_ACTIVITY_AUTO_PAUSED.hex -> DTPProtocolError.ActivityAutoPaused
            ResponseType.ERROR_ACTIVITY_BAD_PLACEMENT.hex -> DTPProtocolError.ActivityBadPlacement
            ResponseType.ERROR_ACTIVITY_GPS_SEARCH.hex -> DTPProtocolError.ActivityGPSSearching
            ResponseType.ERROR_HRV_MEASUREMENT_ACTIVE.hex -> DTPProtocolError.HRVMeasure
            ResponseType.ERROR_COMPASS_CALIBRATION_ACTIVE.hex -> DTPProtocolError.CompassCalibration
            else -> DTPProtocolError.Unknown
        }
    }
}
