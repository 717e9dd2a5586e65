package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Reads the watch's user preferences and goals (layout of Gen2SendUserPrefsAndGoalsCommandVer3).
 */
class Gen2GetUserAndGoalsCommandVer3 : Gen2AbstractCommand(Gen2CommandIDs.Gen2GetUserAndGoalsVer3CommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        dataInfo.watchPairingConfig = Gen2SendUserPrefsAndGoalsCommandVer3.read(payloadData)
        return dataInfo
    }
}
