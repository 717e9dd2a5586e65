/*
 * Maps a Gen2DataInfo to a DataInfo by passing it to the executor's reformatDataLogs and returning
 * the dataInfo of that call's result.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

internal class DataInfoReformatter(private val flow: TransferDataFlow) :
        Function<Gen2DataInfo, DataInfo> {

    override fun apply(gen2DataInfo: Gen2DataInfo) =
            flow.executor.reformatDataLogs(gen2DataInfo).dataInfo
}
