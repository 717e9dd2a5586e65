/*
 * Three Gen2 commands read version 1/2 activity logs; each keeps its own command id for sending
 * and matching answers, but hands each frame's data to a fresh Ver3 parser.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Version 1/2 activity logs: start logs, end logs and delta logs, each in the Ver3 entry layouts
 * (Gen2Ver3ActivityHeaderCommand, Gen2Ver3ActivityDeltaCommand).
 */
class Gen2ActivityStartLogCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2ActivityStartLogCommandId) {
    /**
     * The header parser files each entry by its type byte, not by which command asked, into the
     * TempActivityLog lists.
     */
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo) =
        Gen2Ver3ActivityHeaderCommand().extractResponse(payloadData, dataInfo)
}

class Gen2ActivityEndLogCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2ActivityEndLogCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo) =
        Gen2Ver3ActivityHeaderCommand().extractResponse(payloadData, dataInfo)
}

class Gen2ActivityDeltaLogCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2ActivityDeltaLogCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo) =
        Gen2Ver3ActivityDeltaCommand().extractResponse(payloadData, dataInfo)
}
