/*
 * Sends no bytes, typed as a firmware request; the reply becomes a copy of DataInfo holding its
 * UTF-8 text, with parsing marked finished.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolMessageType

/**
 * Reads the firmware revision (Device Information 2a26); the answer is its ASCII text.
 */
class Gen2DeviceInfoCommand : Command {
    override fun getSendingData(): ByteArray = ByteArray(0)

    override fun getCommandType(): ProtocolMessageType = ProtocolMessageType.GEN2_FIRMWARE_REQUEST

    /**
     * Trimming strips characters at or below space, such as trailing NULs, from both ends.
     */
    override fun parseReceivedData(dataToParse: ByteArray, dataInfo: DataInfo): DataInfo =
        dataInfo.copy(
            parsingStarted = false,
            parsingFinished = true,
            watchInfo = WatchDataInfo(String(dataToParse, Charsets.UTF_8).trim { it <= ' ' })
        )
}
