/*
 * Accepts a DataInfo and does nothing, for callers that need a Consumer with no side effect.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

object ResponseNoOpConsumer : Consumer<DataInfo> {
    override fun accept(info: DataInfo) {}
}
