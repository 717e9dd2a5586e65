/*
 * Lets through only Gen2AckData whose successReceived flag is true.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Predicate

object SuccessReceivedFilter : Predicate<Gen2AckData> {
    override fun test(it: Gen2AckData): Boolean = it.successReceived
}
