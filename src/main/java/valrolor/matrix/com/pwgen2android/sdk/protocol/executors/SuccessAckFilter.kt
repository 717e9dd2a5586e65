/*
 * Keeps only acks whose success flag is set and drops all others.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Predicate

internal object SuccessAckFilter : Predicate<Gen2AckData> {
    override fun test(ackData: Gen2AckData): Boolean = ackData.successReceived
}
