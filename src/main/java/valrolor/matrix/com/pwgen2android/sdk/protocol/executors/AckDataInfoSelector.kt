/*
 * Combines an ack with a Boolean by keeping only the ack's data info; the Boolean is ignored.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.BiFunction

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo

internal object AckDataInfoSelector : BiFunction<Gen2AckData, Boolean, Gen2DataInfo> {
    override fun apply(t1: Gen2AckData, t2: Boolean): Gen2DataInfo = t1.dataInfo
}
