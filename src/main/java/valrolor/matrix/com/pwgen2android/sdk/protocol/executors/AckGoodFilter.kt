/*
 * Passes only byte arrays whose content equals DTPAckType.AckGood.value, compared element by
 * element.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Predicate

object AckGoodFilter : Predicate<ByteArray> {
    override fun test(it: ByteArray): Boolean = it.contentEquals(DTPAckType.AckGood.value)
}
