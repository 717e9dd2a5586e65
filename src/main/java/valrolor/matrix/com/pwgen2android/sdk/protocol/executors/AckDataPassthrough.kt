/*
 * Maps any byte array, whatever its content, to the Gen2AckData fixed at construction.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

class AckDataPassthrough(private val data: Gen2AckData) : Function<ByteArray, Gen2AckData> {
    override fun apply(it: ByteArray): Gen2AckData = data
}
