/*
 * Decodes a realtime payload of four 32-bit ints, big-endian as ByteBuffer reads by default, and
 * folds steps, distance and calories into the activity summary held by the incoming data info. It
 * then marks parsing as done and returns that same object.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import java.nio.ByteBuffer

class ReceiveRealTimeCommand: Gen2AbstractCommand(Gen2CommandIDs.ReceiveRealTimeCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        // The first value is the app state; it is read to advance the buffer but not used
        val ib = ByteBuffer.wrap(payloadData)
        val appState = ib.int
        // The mask reads the int as unsigned, so 0xFFFFFFFF yields 4294967295 rather than -1.
        val currentSteps: Long = ib.getInt().toLong() and 0xFFFFFFFFL
        val currentDistance: Long = ib.getInt().toLong() and 0xFFFFFFFFL
        val currentCalories: Int = ib.int

        val adto = dataInfo.dataInfo.activitySummary
        val adtoWithChanges = adto.copy(activityType = adto.activityType, distance = currentDistance, steps = currentSteps, calories = currentCalories)

        dataInfo.dataInfo.parsingFinished = true
        dataInfo.dataInfo.parsingStarted = false
        dataInfo.dataInfo.activitySummary = adtoWithChanges
        return dataInfo
    }
}
