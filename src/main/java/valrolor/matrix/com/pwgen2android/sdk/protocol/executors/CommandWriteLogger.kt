/*
 * Debug-logs the identifier of each command as it enters the send pipeline, using the request's
 * executor for logging.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.functions.Consumer

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Command
import valrolor.matrix.com.pwgen2android.shared.logger.debug

internal class CommandWriteLogger(private val request: SendCommandRequestCallable) : Consumer<Command> {
    override fun accept(command: Command) {
        request.impl.debug("WRITE DTP -> ${command.printCommandId()}")
    }
}
