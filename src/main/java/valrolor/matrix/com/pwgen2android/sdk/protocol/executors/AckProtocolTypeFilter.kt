/*
 * Keeps only CommunicationMessages whose protocolType equals the ProtocolType given at
 * construction, compared with ==, so that type's equals decides a match.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Predicate

import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType

class AckProtocolTypeFilter(private val filterProtocolType: ProtocolType) : Predicate<CommunicationMessage> {
    override fun test(it: CommunicationMessage): Boolean = it.protocolType == filterProtocolType
}
