package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Command for stopping active monitoring data transfer protocol
 */
class Gen2StopAmDTPCommand : Gen2AbstractCommand(id = Gen2CommandIDs.Gen2StopAmDTPCommandId)
