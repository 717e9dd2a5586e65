/*
 * Reads realtime watch data from a Gen2 device over BLE by sending a serial request, waiting up to
 * 10 seconds for the first matching GEN2_STANDARD_BASICS reply on the communicator's shared
 * message stream, and parsing that reply into RealtimeWatchData. It then runs the same
 * request/reply exchange for settings and stores the parsed SettingsData on that same object
 * before emitting it. Each send is deferred, so nothing goes to the device until the returned
 * Observable is subscribed. readExtendedInfo is a separate step that reads extended info for the
 * default connected device.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import valrolor.matrix.com.pwgen2android.sdk.RealtimeDataParser
import valrolor.matrix.com.pwgen2android.sdk.RealtimeWatchData
import valrolor.matrix.com.pwgen2android.sdk.SettingsData
import valrolor.matrix.com.pwgen2android.sdk.SettingsDataParser
import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicationMessage
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolMessage
import valrolor.matrix.com.pwgen2android.sdk.model.ProtocolPayload
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolMessageType
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolType
import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType
import valrolor.matrix.com.pwgen2android.shared.logger.SDKLoggable

class Gen2RealtimeDataExecutor(
    private val communicator: Communicator,
    private val settingsDataParser: SettingsDataParser
) : SDKLoggable {

    private val parser: RealtimeDataParser =
        RealtimeDataParser()

    /**
     * Completes at once without reading when there is no default connected device; otherwise the
     * read's emitted value is discarded and only its completion or error is passed on.
     */
    fun readExtendedInfo() : Completable {
        return communicator
            .defaultConnectedDevice()
            ?.let { communicator.readExtendedDeviceInfo(it).ignoreElement() } ?: Completable.complete()
    }

    fun readData(deviceID: String): Observable<RealtimeWatchData> {
        // Deferred so the message is sent only on subscription; the send's completion is turned
        // into one empty ByteArray so zip gets an item to pair with the reply.
        val sendSerialNumberMessageRequestObservable =

        Observable.defer {
            communicator.sendMessage(
                CommunicationMessage(
                    deviceID,
                    ProtocolMessage(
                        ProtocolPayload(byteArrayOf()),
                        messageType = ProtocolMessageType.GEN2_SERIAL_REQUEST
                    ),
                    TechnologyType.BLE_COMMUNICATION,
                    ProtocolType.GEN2_STANDARD_BASICS
                )
            ).toSingleDefault(ByteArray(0)).toObservable()
        }

        // Takes the first GEN2_STANDARD_BASICS reply to the serial request, and errors if nothing
        // arrives within 10 seconds.
        val sendSerialNumberMessageResponseObservable = communicator
            .messageOutput()
            .filter { it.protocolType == ProtocolType.GEN2_STANDARD_BASICS && it.protocolMessage.messageType == ProtocolMessageType.GEN2_SERIAL_REQUEST }
            .timeout(10, TimeUnit.SECONDS)
            .doOnNext { }
            .map { parser.extractData(it.protocolMessage.payload.data) }
            .firstOrError()
            .toObservable()

        // zip subscribes its sources in order, so the reply filter on messageOutput is in place
        // before the deferred request is sent; it emits only once both sides have an item, keeping
        // just the parsed reply, and an error from either side, such as the timeout, ends the
        // stream.
        val readDataObservable = Observable
            .zip(
                sendSerialNumberMessageResponseObservable,
                sendSerialNumberMessageRequestObservable,
                BiFunction { responseObjects: RealtimeWatchData, _: ByteArray -> responseObjects }
            ).flatMap {
                // Runs only after the serial reply has been parsed, then writes the settings into
                // that same RealtimeWatchData instance and emits it.
                readSettingsData(deviceID)
                    .map { settingsData -> it.apply { it.settingsData = settingsData }  }
                    .doOnNext { println("settings_data_load_new_exec: ${it?.settingsData?.homeScreen ?: -1}") }
            }

        return readDataObservable
    }

    /**
     * Same request/reply pairing as readData but for GEN2_SETTINGS_REQUEST; the outer defer
     * rebuilds both sources on each subscription.
     */
    internal fun readSettingsData(deviceID: String): Observable<SettingsData> {
        return Observable.defer {
            val sendSerialNumberMessageRequestObservable =

                Observable.defer {
                    communicator.sendMessage(
                        CommunicationMessage(
                            deviceID,
                            ProtocolMessage(
                                ProtocolPayload(
                                    byteArrayOf()
                                ),
                                messageType = ProtocolMessageType.GEN2_SETTINGS_REQUEST
                            ),
                            TechnologyType.BLE_COMMUNICATION,
                            ProtocolType.GEN2_STANDARD_BASICS
                        )
                    ).toSingleDefault(ByteArray(0)).toObservable()
                }

            val sendSerialNumberMessageResponseObservable = communicator
                .messageOutput()
                .filter { it.protocolType == ProtocolType.GEN2_STANDARD_BASICS && it.protocolMessage.messageType == ProtocolMessageType.GEN2_SETTINGS_REQUEST }
                .timeout(10, TimeUnit.SECONDS)
                .doOnNext { }
                .map { settingsDataParser.extractData(it.protocolMessage.payload.data) }
                .doOnNext { }
                .firstOrError()
                .toObservable()

            val readDataObservable = Observable
                .zip(
                    sendSerialNumberMessageResponseObservable,
                    sendSerialNumberMessageRequestObservable,
                    BiFunction { responseObjects: SettingsData, _: ByteArray -> responseObjects }
                )

            return@defer readDataObservable
        }
    }
}
