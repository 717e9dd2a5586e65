/*
 * Decodes a realtime watch packet into a RealtimeWatchData. Each record holds a three-byte
 * little-endian value followed by an HSMTable identifier byte, and temperatures are sign-extended
 * from 24 bits.
 */
package valrolor.matrix.com.pwgen2android.sdk

import java.nio.ByteBuffer
import kotlin.math.pow

class RealtimeDataParser {
    fun extractData(byteArray: ByteArray): RealtimeWatchData { // split into 4-byte records, dropping a trailing partial one
        val list = byteArray.toMutableList().chunked(4).filter { it.size >= 4 }
        val data = RealtimeWatchData()
        // Reversing a record puts the id first and the value bytes in big-endian order. For
        // example, [0x10, 0x27, 0x00, 0x00] gives id 0x00 (TotalSteps) and [0x00, 0x27, 0x10],
        // which reads as 10000. Unknown ids are ignored, and a repeated id overwrites the earlier
        // value.
        list
            .map { it.reversed().let { lst -> lst.first() to lst.subList(1, it.size) } }
            .forEach { (id, dataList) ->
                when (id) {
                    HSMTable.TotalSteps.value -> data.steps = extractInt(dataList)
                    HSMTable.TotalCurrentCaloriesActive.value -> data.calories =
                        extractInt(dataList).toFloat().toInt()
                    HSMTable.TotalSleep.value -> data.sleep = extractInt(dataList)
                    HSMTable.TotalDistance.value -> data.distance = extractInt(dataList).toFloat()
                    HSMTable.TotalThermalPower.value -> data.bodyPower = extractInt(dataList)
                    HSMTable.TotalSolarPower.value -> data.solarPower =
                        extractInt(dataList)
                    HSMTable.TotalSkinTemp.value -> data.skinTemp = extractInt(dataList, true).toFloat()
                    HSMTable.TotalCaseTemp.value -> data.caseTemp = extractInt(dataList, true).toFloat()
                    HSMTable.BatteryPercentage.value -> data.batteryPercent =
                        extractInt(dataList).toFloat()
                    HSMTable.TotalCalories.value -> data.totalCalories = extractInt(dataList)
                    HSMTable.TotalCurrentCaloriesBRM.value -> data.bmrCalories =
                        extractInt(dataList)
                    HSMTable.CurrentHeartRate.value -> data.currentHeartRate =
                        extractInt(dataList)
                    HSMTable.CurrentSleepState.value -> data.currentSleepState =
                        extractInt(dataList)
                }
            }
        return data
    }

    private fun extractInt(data: List<Byte>, signed: Boolean = false): Int {
        if (data.isEmpty())
            return 0
        val buffer = ByteBuffer.allocate(4)
            .put(0.toByte()) // pad zero so that it becomes 4 bytes
            .put(data.toByteArray())
        // Rewinding lets getInt read the word from its start. Since ByteBuffer is big-endian by
        // default, the three value bytes form its low 24 bits.
        buffer.rewind()
        var result = buffer.getInt().toDouble()
        if (signed) {
            // This applies 24-bit two's complement: bytes FF FF F6 give 16777206, which is above
            // 8388607, so 16777216 is subtracted to give -10.
            if (result > (2.0.pow(23.0)) - 1)
                result -= 2.0.pow(24.0)
        }
        return result.toInt()
    }
}
