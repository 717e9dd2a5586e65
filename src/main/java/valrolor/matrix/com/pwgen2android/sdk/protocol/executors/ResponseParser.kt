/*
 * Passes a message's payload bytes, together with the DataInfo fixed at construction, to the
 * Command's parseReceivedData and returns the DataInfo it yields. Any exception thrown by
 * parseReceivedData is not caught here.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Command
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

internal class ResponseParser(private val command: Command, private val dataInfo: DataInfo) : Function<CommunicationMessage, DataInfo> {
    override fun apply(data: CommunicationMessage): DataInfo =
        command.parseReceivedData(data.protocolMessage.payload.data, dataInfo)
}
