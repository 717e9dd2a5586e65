/*
 * Turns a byte array into true only when its content equals DTPAckType.AckGood.value, element by
 * element.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

object AckGoodMapper : Function<ByteArray, Boolean> {
    override fun apply(it: ByteArray): Boolean = it.contentEquals(DTPAckType.AckGood.value)
}
