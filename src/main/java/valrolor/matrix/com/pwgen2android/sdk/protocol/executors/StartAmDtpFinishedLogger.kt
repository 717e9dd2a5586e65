/*
 * Writes a debug line through the flow's executor once the start AmDTP step delivers a value; the
 * value is declared nullable and ignored.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class StartAmDtpFinishedLogger(private val flow: TransferDataFlow) :
        Consumer<Gen2DataInfo> {

    override fun accept(it: Gen2DataInfo?) {
        flow.executor.debug("Gen2StartAmDTPCommand finished successfully.")
    }
}
