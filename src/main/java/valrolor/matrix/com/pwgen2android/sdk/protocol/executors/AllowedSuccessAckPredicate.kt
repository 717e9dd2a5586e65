/*
 * Passes any byte array whenever the shared boolean holder currently reads true; the bytes
 * themselves are not inspected.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Predicate

import kotlin.jvm.internal.Ref

internal class AllowedSuccessAckPredicate(private val shouldAllowSuccessAck: Ref.BooleanRef) : Predicate<ByteArray> {
    override fun test(bytes: ByteArray): Boolean = shouldAllowSuccessAck.element
}
