/*
 * Given a DataInfo and a byte array, returns the DataInfo unchanged and ignores the bytes.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.BiFunction

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

object ResponseSelector : BiFunction<DataInfo, ByteArray, DataInfo> {
    override fun apply(response: DataInfo, bytes: ByteArray): DataInfo = response
}
