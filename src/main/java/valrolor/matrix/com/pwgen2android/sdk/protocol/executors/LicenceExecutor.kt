/*
 * Sends licence read, write and status-check commands to the device named by uuid, using the
 * inherited sendSingleCommandWithAck. Each call passes a new Gen2DataInfo and a timeout multiplier
 * of 1. Each call then maps the result to its dataInfo.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable

import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CheckLicenseStatusCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2GetLicenseCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2SendLicenseCommand

class LicenceExecutor(communicator: Communicator) : Gen2ExecutorImpl(communicator) {

    fun readLicenseInfo(uuid: String): Observable<DataInfo> {
        return sendSingleCommandWithAck(Gen2GetLicenseCommand(),
                uuid,
                Gen2DataInfo(), timeoutMultiplier = 1f)
                .map { it.dataInfo }
    }

    /**
     * The licence bytes go to Gen2SendLicenseCommand as given, and the result is reduced to its
     * DataInfo.
     */
    fun writeLicenseInfo(uuid: String, data: ByteArray): Observable<DataInfo> {
        return sendSingleCommandWithAck(Gen2SendLicenseCommand(data),
                uuid,
                Gen2DataInfo(), timeoutMultiplier = 1f)
                .map { it.dataInfo }
    }

    fun licenseStatus(uuid: String): Observable<DataInfo> {

        return sendSingleCommandWithAck(Gen2CheckLicenseStatusCommand(), uuid, Gen2DataInfo(), timeoutMultiplier = 1f)
                .map { it.dataInfo }
                .doOnNext { println("licence_status: " + it.licenseCheck) }
    }
}
