/*
 * Sends a protocol message over BLE through the communicator of the request's executor and turns
 * the send's completion into a one-item stream of the command's sending data.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import android.util.Log

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType
import valrolor.matrix.com.pwgen2android.shared.extensions.formatToString

internal class SendCommandMessage(private val request: SendCommandRequestCallable) : Function<ProtocolMessage, Observable<ByteArray>> {
    /**
     * The send produces no value, so toSingleDefault emits the command's raw sending data once the
     * send completes. A failed send propagates as an error and skips the log step.
     */
    override fun apply(message: ProtocolMessage): Observable<ByteArray> =
        request.impl.communicator.sendMessage(CommunicationMessage(
            request.uid, message, TechnologyType.BLE_COMMUNICATION, request.protocolType
        ))
            .toSingleDefault(request.command.sendingData)
            .toObservable()
            .doOnNext { data ->
                Log.d(request.impl.TAG, "Step 1. - Sending ${request.command::class.simpleName} -->: ${data.formatToString()}")
            }
}
