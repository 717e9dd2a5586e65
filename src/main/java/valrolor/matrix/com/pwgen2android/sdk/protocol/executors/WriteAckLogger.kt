/*
 * Logs each sent acknowledgement in two places: a fixed debug text through the executor, and the
 * actual bytes through Android Log under the executor's TAG.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import android.util.Log

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.shared.extensions.formatToString
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class WriteAckLogger(private val owner: WriteAckCallable) : Consumer<ByteArray> {
    override fun accept(it: ByteArray) {
        owner.executor.debug("WRITE ACK -> 00")
        Log.d(owner.executor.TAG, "Step 4. - Sending ACK -->: ${it.formatToString()}")
    }
}
