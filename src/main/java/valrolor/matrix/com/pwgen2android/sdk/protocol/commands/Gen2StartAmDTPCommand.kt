package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Command for starting active monitoring data transfer protocol
 */
class Gen2StartAmDTPCommand : Gen2AbstractCommand(id = Gen2CommandIDs.Gen2StartAmDTPCommandId)
