/*
 * Throwable carrying the DataInfo whose firmware version was rejected; its message shows the
 * version text and its bytes.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

import valrolor.matrix.com.pwgen2android.shared.extensions.formatToString

data class InvalidVersionReportThrowable(val dataInfo: DataInfo) : Throwable() {
    override val message: String?
        get() = "Invalid version found after retry: ${dataInfo.watchInfo.firmwareVersion}, binary: ${dataInfo.watchInfo.firmwareVersion?.toByteArray()?.formatToString()}"
}
