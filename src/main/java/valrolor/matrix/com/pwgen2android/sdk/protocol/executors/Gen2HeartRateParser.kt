/*
 * Reads a heart rate from a message payload. Bit 0 of the first byte selects the value's form: an
 * unsigned second byte, or the second and third bytes as an unsigned 16-bit number. Too-short
 * payloads give 0.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.experimental.and

import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage

class Gen2HeartRateParser {
    fun parse(message: CommunicationMessage): Long {
        val data = message.protocolMessage.payload.data
        // Needs the flag byte plus at least one value byte.
        if (data.size < 2) {
            return 0
        }
        val hr: Long
        hr = when (data[0] and 0x1) {
            // This is an unsigned read, so a value byte of 0xB4 gives 180 rather than -76.
            0x0.toByte() -> {
                (data[1].toUByte() and 0xFFu).toLong()
            }

            // The 16-bit form needs a third byte and returns 0 without it.
            0x1.toByte() -> if (data.size < 3) {
                return 0
            } else {
                // The measurement is little-endian, so bytes 0x2C, 0x01 give 300.
                ByteBuffer.wrap(byteArrayOf(data[1], data[2])).order(ByteOrder.LITTLE_ENDIAN)
                    .short.toUShort().toLong() and 0xFFFF
            }

            else -> {
                return 0
            }
        }
        return hr
    }
}
