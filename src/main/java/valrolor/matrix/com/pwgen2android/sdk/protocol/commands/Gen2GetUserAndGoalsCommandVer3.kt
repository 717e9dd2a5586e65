package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Reads the watch's user preferences and goals (layout of Gen2SendUserPrefsAndGoalsCommand) before
 * they are overwritten; nothing keeps them.
 */
@UnusedCommandResult
class Gen2GetUserAndGoalsCommandVer3 : Gen2AbstractCommand(Gen2CommandIDs.Gen2GetUserAndGoalsVer3CommandId)
