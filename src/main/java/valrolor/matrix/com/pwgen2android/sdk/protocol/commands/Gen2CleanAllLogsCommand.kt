package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Tells the watch to delete every log it has handed over.
 */
class Gen2CleanAllLogsCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2CleanAllLogsCommandId)
