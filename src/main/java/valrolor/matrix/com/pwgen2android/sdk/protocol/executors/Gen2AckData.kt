package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

/**
 * One answer frame from the watch as read by its command: the updated data, whether it ended the
 * answer with success, whether its CRC matched, and the watch error it reported, if any.
 */
data class Gen2AckData(
    val dataInfo: Gen2DataInfo,
    val successReceived: Boolean,
    val validCRC: Boolean,
    val error: Throwable?
)
