package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Reads the watch's licence key; nothing keeps it.
 */
@UnusedCommandResult
class Gen2GetLicenseCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2GetLicenseKeyCommandId)

/**
 * Writes a licence key: the payload is the key's bytes as given.
 */
class Gen2SendLicenseCommand(private val licenseKey: ByteArray) :
    Gen2AbstractCommand(Gen2CommandIDs.Gen2SendLicenseKeyCommandId) {
    override fun createPayload(): ByteArray = licenseKey
}

/**
 * Asks whether the watch's licence is valid: the answer is one byte, 1 when it is
 * (DataInfo.licenseCheck).
 */
class Gen2CheckLicenseStatusCommand : Gen2AbstractCommand(Gen2CommandIDs.Gen2CheckLicenseStatusCommandId) {
    override fun extractResponse(payloadData: ByteArray, dataInfo: Gen2DataInfo): Gen2DataInfo {
        dataInfo.dataInfo.licenseCheck = payloadData[0].toInt() == 1
        return dataInfo
    }
}
