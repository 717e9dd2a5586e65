/*
 * Decodes a sleep log payload made of fixed 16-byte entries and appends each one to
 * dataInfo.sleepLogData. extractResponse cuts the payload into 16-byte chunks and hands each chunk
 * to parseSingleLog, which reads four little-endian ints and splits them into Gen2SleepEntryLog
 * fields. The method then updates the parsing flags on the dataInfo it was given and returns that
 * same object.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer
import java.nio.ByteOrder

import valrolor.matrix.com.pwgen2android.shared.extensions.extractNumber
import valrolor.matrix.com.pwgen2android.shared.extensions.roundMillisToSeconds

class Gen2SleepLogCommand :
        Gen2AbstractCommand(Gen2CommandIDs.Gen2SleepLogCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {

        val byteBuffer = ByteBuffer.wrap(payloadData)
        val entrySize = 16
        val bytes = ByteArray(entrySize)

        val entries = mutableListOf<Gen2SleepEntryLog>()

        // Only whole entries are read and any trailing bytes under 16 are ignored, so a 40-byte
        // payload yields two entries and leaves 8 bytes unread.
        while (byteBuffer.limit() - byteBuffer.position() >= entrySize) {
            byteBuffer.get(bytes)
            dataInfo.sleepLogData.add(parseSingleLog(bytes))
        }
        var now = System.currentTimeMillis()
        now = now.roundMillisToSeconds()

        // These flags are set only after the loop has added every whole entry.
        dataInfo.dataInfo.parsingFinished = true
        dataInfo.dataInfo.parsingStarted = false
        dataInfo.dataInfo.activityLogInterval = 60000L

        return dataInfo
    }

    /**
     * Needs at least 16 bytes, because a shorter array makes getInt throw
     * BufferUnderflowException.
     */
    private fun parseSingleLog(payloadData: ByteArray): Gen2SleepEntryLog {

        //set up buffer
        val byteBuffer = ByteBuffer.wrap(payloadData)
        //make sure to use little endian or you'll get the wrong answer
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

        val startSleep = byteBuffer.getInt()
        val endSleep = byteBuffer.getInt()
        val byteData1 = byteBuffer.getInt()
        val byteData2 = byteBuffer.getInt()

        // extractNumber splits byteData1 and byteData2 into byte-wide fields over the bit ranges
        // shown.
        val hoursSlept = byteData1.extractNumber(0, 7)
        val minutesSlept = byteData1.extractNumber(8, 15)
        val percentRestless = byteData1.extractNumber(16, 23)
        val percentLightSleep = byteData1.extractNumber(24, 31)
        val percentDeepSleep = byteData2.extractNumber(0, 7)
        val sleepQuality = byteData2.extractNumber(8, 15)
        //Not sure what this is for right now
        val unknown = byteData2.extractNumber(16, 23)

        // toLong widens a signed Int, so a time value with bit 31 set comes out negative.
        return Gen2SleepEntryLog(
                startSleepTime = startSleep.toLong(),
                endSleepTime = endSleep.toLong(),
                hoursSlept = hoursSlept,
                minutesSlept = minutesSlept,
                percentRestless = percentRestless,
                percentLightSleep = percentLightSleep,
                percentDeepSleep = percentDeepSleep,
                sleepQuality = sleepQuality
        )
    }
}
