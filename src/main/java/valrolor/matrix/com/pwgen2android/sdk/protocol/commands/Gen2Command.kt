package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2AckData

/**
 * A Gen2 DTP command: sent as a data frame, answered by the watch's ACK and response frame(s).
 */
interface Gen2Command : Command {
    /**
     * Reads one answer frame from the watch into [dataInfo]; null when the frame answers another
     * command.
     */
    fun readResponse(frame: ByteArray, dataInfo: Gen2DataInfo): Gen2AckData?
}
