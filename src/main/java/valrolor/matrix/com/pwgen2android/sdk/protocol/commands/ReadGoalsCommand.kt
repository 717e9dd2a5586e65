/*
 * Sends a fixed two-byte goals request and parses a #QT:Q,3 reply into TotalActivityData; any
 * other reply leaves parsing in progress.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

internal class ReadGoalsCommand : Command {
    override fun getSendingData(): ByteArray {
        return byteArrayOf(0x84.toByte(), 0x13.toByte())
    }

    override fun parseReceivedData(dataToParse: ByteArray, dataInfo: DataInfo): DataInfo {
        dataInfo.parsingStarted = true
        dataInfo.parsingFinished = false
        val totalInfo = String(dataToParse)
        return if (totalInfo.startsWith("#QT:Q,3", true)) {
            val splittedString = totalInfo.split(",")
            // Needs at least six comma fields; a shorter reply still ends parsing but keeps the
            // old totals.
            if (splittedString.size >= 6) {
                // Field 2 is multiplied by 1000, e.g. 12 becomes 12000.
                val calories = splittedString[2].toLong() * 1000
                val steps = splittedString[3].toLong()
                val distance = splittedString[4].toLong()
                // Keeps only the text before the first newline in the last field before parsing
                // it.
                val activeMinutes = splittedString[5].split(Regex("\n")).get(0).toInt()

                val totalActivityData = TotalActivityData(calories, steps, distance, activeMinutes)
                dataInfo.copy(parsingStarted = false, parsingFinished = true, totalActivityData = totalActivityData)
            } else {
                dataInfo.copy(parsingStarted = false, parsingFinished = true)
            }
        } else {
            dataInfo
        }
    }
}
