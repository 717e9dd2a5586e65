/*
 * Combines a Boolean with a byte array and keeps the Boolean, dropping the bytes.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.BiFunction

internal object ResponseFlagSelector : BiFunction<Boolean, ByteArray, Boolean> {
    override fun apply(t1: Boolean, t2: ByteArray): Boolean = t1
}
