/*
 * Builds the protocol message for a request's command by wrapping the command's sending data in a
 * payload and tagging it with the request's protocol type and the command's type.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Command

internal class CommandToProtocolMessage(private val request: SendCommandRequestCallable) : Function<Command, ProtocolMessage> {
    /**
     * The incoming command is ignored; every field comes from the request's own command.
     */
    override fun apply(command: Command): ProtocolMessage =
        ProtocolMessage(
            ProtocolPayload(request.command.sendingData),
            type = request.protocolType,
            messageType = request.command.commandType
        )
}
