/*
 * Holds everything needed for one command send: the executor, the command, the protocol type and
 * the device uid. It builds the send pipeline lazily when called.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable

import java.util.concurrent.Callable

import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Command

internal class SendCommandRequestCallable(
    internal val impl: Gen2ExecutorImpl,
    internal val command: Command,
    internal val protocolType: ProtocolType,
    internal val uid: String
) : Callable<Observable<ByteArray>> {

    /**
     * Each call builds a fresh one-item chain: log the command, map it to a message, log the
     * payload, then send and emit the sent bytes. Every step reads its fields from this request.
     */
    override fun call(): Observable<ByteArray> =
        Observable.just(command)
            .doOnNext(CommandWriteLogger(this))
            .map(CommandToProtocolMessage(this))
            .doOnNext(PayloadWriteLogger(this))
            .flatMap(SendCommandMessage(this))
}
