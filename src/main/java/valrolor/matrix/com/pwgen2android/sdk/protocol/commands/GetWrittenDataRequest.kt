/*
 * Sends a fixed two-byte request and finishes parsing once a reply starts with #QT:Q,1, ignoring
 * case.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

internal class GetWrittenDataRequest : Command {
    override fun getSendingData(): ByteArray {
        return byteArrayOf(0x84.toByte(), 0x11.toByte())
    }

    override fun parseReceivedData(dataToParse: ByteArray, dataInfo: DataInfo): DataInfo {
        // Mutates the passed DataInfo in place, so a non-matching reply returns it still marked in
        // progress.
        dataInfo.parsingStarted = true
        dataInfo.parsingFinished = false
        return if (String(dataToParse).startsWith("#QT:Q,1", true)) {
            dataInfo.copy(parsingStarted = false, parsingFinished = true)
        } else {
            return dataInfo
        }
    }
}
