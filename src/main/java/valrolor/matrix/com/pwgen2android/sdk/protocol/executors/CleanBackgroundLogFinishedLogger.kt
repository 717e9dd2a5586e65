/*
 * Writes a debug line through the flow's executor once the clean background log step delivers a
 * value; the value is declared nullable and never read.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class CleanBackgroundLogFinishedLogger(private val flow: TransferDataFlow) :
        Consumer<Gen2DataInfo> {

    override fun accept(it: Gen2DataInfo?) {
        flow.executor.debug("Gen2CleanBackgroundLogCommand finished successfully.")
    }
}
