/*
 * Writes a fixed completion debug message through the owner's executor whenever a data info
 * arrives; the info itself is not read.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class TransferDoneLogger(private val owner: TransferDataStep) : Consumer<DataInfo> {
    override fun accept(info: DataInfo) {
        owner.impl.debug("Gen2DeviceInfoCommand finished successfully.")
    }
}
