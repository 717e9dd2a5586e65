/*
 * Logs a debug line through the executor when the user-information command's result arrives. As a
 * doOnNext consumer, it passes that item on unchanged.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class TransferDataStep7(private val owner: TransferDataFunction) : Consumer<Gen2DataInfo> {
    override fun accept(it: Gen2DataInfo?) {
        owner.executor.debug("Gen2SendUserInformationCommand finished successfully.")
    }
}
