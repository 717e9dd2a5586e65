package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Tell the watch to delete logs it has handed over, one kind each.
 */
class Gen2CleanRTLCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2CleanRTLCommandId)

class Gen2CleanActivityLogCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2CleanActivityLogCommandId)

class Gen2CleanBackgroundLogCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2CleanBackgroundLogCommand)

class Gen2CleanSleepLogCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2CleanSleepLogCommandId)
