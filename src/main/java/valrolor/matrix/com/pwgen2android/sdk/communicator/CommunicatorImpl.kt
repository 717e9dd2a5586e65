/*
 * Keeps one Link per watch address in links, created on demand by startConnection or sendMessage.
 * A Link connects, discovers services, connects the protocols built for them, feeds their messages
 * into output and reads the firmware revision before its ready subject succeeds. Scan results are
 * parsed into DeviceInfo and remembered in seen, so a later Link starts from the advertised
 * values. A Link removes itself from links when it closes, so the next call builds a fresh one.
 * The found, connected, disconnected and output subjects are hot: subscribers only see events
 * emitted after they subscribe.
 */
package valrolor.matrix.com.pwgen2android.sdk.communicator

import android.content.Context
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import valrolor.matrix.com.pwgen2android.sdk.channels.CommunicationChannel
import valrolor.matrix.com.pwgen2android.sdk.channels.RxBleCommunicationChannel
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo
import valrolor.matrix.com.pwgen2android.sdk.model.ExtendedDeviceInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.BleCreatorConfig
import valrolor.matrix.com.pwgen2android.sdk.protocol.GEN2_FIRMWARE_INFO
import valrolor.matrix.com.pwgen2android.sdk.protocol.Protocol
import valrolor.matrix.com.pwgen2android.sdk.protocol.ProtocolCreatorImpl
import valrolor.matrix.com.pwgen2android.sdk.technologies.TechnologyType
import valrolor.matrix.com.pwgen2android.sdk.technologies.operations.ConnectionPreference

/**
 * Communicator over Bluetooth LE (RxAndroidBle).
 *
 * A watch advertises manufacturer specific data `protocolVersion (u8) | pairingCode (u16 LE)`.
 * Connecting discovers the GATT services, builds the protocols ProtocolCreatorImpl picks for them,
 * enables their notifications and reads the firmware revision. A message for a watch that is not
 * connected yet connects it first.
 */
class CommunicatorImpl(
    private val context: Context,
    private val connectionPreference: ConnectionPreference
) : Communicator {

    companion object {
        /**
         * Makes the RxAndroidBle client. The tests and the start command put the stand-in watch's
         * client here.
         */
        @JvmStatic
        var bleClientFactory: (Context) -> RxBleClient = { RxBleClient.create(it) }
    }

    /**
     * Created on first use, so bleClientFactory has to be set before the first scan or connection.
     */
    private val client: RxBleClient by lazy { bleClientFactory(context) }
    /**
     * Carries scan errors as Notification values, so a failure reaches subscribers without ending
     * the subject for later scans.
     */
    private val found = PublishSubject.create<Notification<DeviceInfo>>().toSerialized()
    private val connected = PublishSubject.create<DeviceInfo>().toSerialized()
    private val disconnected = PublishSubject.create<DeviceInfo>().toSerialized()
    private val output = PublishSubject.create<CommunicationMessage>().toSerialized()
    private val seen = ConcurrentHashMap<String, DeviceInfo>()
    private val links = ConcurrentHashMap<String, Link>()
    private val connecting = CompositeDisposable()
    private var scanning: Disposable? = null
    @Volatile
    private var defaultDevice: DeviceInfo? = null

    override fun startScanning(filters: List<ScanFilter>) {
        // Disposes any running scan first, so only one scan feeds found.
        stopScanning()
        scanning = client.scanBleDevices(ScanSettings.Builder().build(), *filters.toTypedArray())
            .subscribe(
                { result -> advertisedDevice(result)?.let { found.onNext(Notification.createOnNext(it)) } },
                { found.onNext(Notification.createOnError(it)) }
            )
    }

    override fun stopScanning() {
        scanning?.dispose()
    }

    override fun releaseScanningResources() {
        stopScanning()
        // stopScanning keeps the disposed Disposable; this method also drops the reference.
        scanning = null
    }

    /**
     * Unwraps the notifications; a scan error ends this subscriber's stream, but the subject stays
     * open.
     */
    override fun foundDevicesChange(): Observable<DeviceInfo> = found.dematerialize { it }

    private fun advertisedDevice(result: ScanResult): DeviceInfo? {
        val data = result.scanRecord.manufacturerSpecificData
        // Only the first manufacturer data entry is read; with none, or one shorter than 3 bytes,
        // the result is skipped.
        val bytes = if (data.size() > 0) data.valueAt(0) else return null
        if (bytes.size < 3) return null
        // The code is little-endian: bytes 02 34 12 give protocol version 2 and pairing code
        // 0x1234.
        val code = (bytes[1].toInt() and 0xFF) or ((bytes[2].toInt() and 0xFF) shl 8)
        return DeviceInfo(result.bleDevice.macAddress, code.toShort(), bytes[0].toInt() and 0xFF)
            .also { seen[it.uid] = it }
    }

    override fun startConnection(uids: List<String>) {
        uids.forEach { uid ->
            val link = link(uid)
            // Each call subscribes again, so a uid started twice reports connected once per
            // subscription. A failure before ready is reported as a disconnect of that device.
            connecting.add(link.ready.subscribe({ device ->
                defaultDevice = device
                connected.onNext(device)
            }, { disconnected.onNext(link.device) }))
        }
    }

    override fun stopConnection() {
        // clear disposes the subscriptions but leaves the composite usable for later
        // startConnection calls.
        connecting.clear()
        // Copied to a list first, because close removes entries from links during the loop.
        links.values.toList().forEach { it.close(IllegalStateException("Connection stopped")) }
    }

    /**
     * Forgets the watches and drops their links, also those still connecting.
     */
    override fun unpairConnectedDevices() {
        links.values.toList().forEach {
            connectionPreference.forget(it.uid)
            it.close(IllegalStateException("Unpaired"))
        }
    }

    override fun connectedDevicesChange(): Observable<DeviceInfo> = connected

    override fun disconnectedDevicesChange(): Observable<DeviceInfo> = disconnected

    override fun defaultConnectedDevice(): DeviceInfo? = defaultDevice

    override fun readExtendedDeviceInfo(device: DeviceInfo): Single<DeviceInfo> {
        val link = links[device.uid]
        val channel = link?.channel
        val firmware = link?.firmware
        if (link == null || channel == null || firmware == null) {
            return Single.error(IllegalStateException("${device.uid} has no firmware characteristic"))
        }
        // Trims anything up to and including space from both ends, and stores the version on the
        // link's device and on the given one, which may be different objects.
        return channel.read(firmware).map { bytes ->
            ExtendedDeviceInfo(String(bytes, Charsets.UTF_8).trim { it <= ' ' }).let {
                link.device.extendedDeviceInfo = it
                device.extendedDeviceInfo = it
            }
            device
        }
    }

    /**
     * defer looks up the link at subscription time; an unknown uid opens a new Link, and the
     * message waits until it is ready.
     */
    override fun sendMessage(message: CommunicationMessage): Completable =
        Single.defer { link(message.uid).ready }
            .flatMap {
                // The link is looked up again because ready yields only the DeviceInfo; the first
                // protocol of the message's protocolType is used.
                links[message.uid]?.protocols?.firstOrNull { it.getType() == message.protocolType }
                    ?.sendMessage(message.protocolMessage)
                    ?: Single.error(IllegalStateException("No ${message.protocolType} on ${message.uid}"))
            }
            .ignoreElement()

    override fun messageOutput(): Observable<CommunicationMessage> = output

    /**
     * Synchronized so that two callers for the same uid do not both create and open a Link.
     */
    @Synchronized
    private fun link(uid: String): Link = links[uid] ?: Link(uid).also {
        links[uid] = it
        it.open()
    }

    /**
     * One watch's connection, from connecting until it drops or is stopped.
     */
    private inner class Link(val uid: String) {
        /**
         * Starts from the last advertisement, or else from the stored protocol version with no
         * pairing code.
         */
        var device = seen[uid] ?: DeviceInfo(uid, protocolVersion = connectionPreference.protocolVersion(uid))
        /**
         * Succeeds once setUp finishes; fails from close if the connection ends first.
         */
        val ready: SingleSubject<DeviceInfo> = SingleSubject.create()
        var protocols: List<Protocol> = emptyList()
        var channel: CommunicationChannel? = null
        var firmware: UUID? = null
        private val disposables = CompositeDisposable()

        fun open() {
            disposables.add(
                client.getBleDevice(uid).establishConnection(connectionPreference.isAutoConnectEnabled)
                    .flatMapSingle { connection -> connection.discoverServices().flatMap { setUp(connection, it) } }
                    .subscribe({ ready.onSuccess(it) }, { close(it) })
            )
        }

        private fun setUp(connection: RxBleConnection, services: RxBleDeviceServices): Single<DeviceInfo> {
            val gattServices = services.bluetoothGattServices
            // Maps each service UUID to its characteristic UUIDs, the layout ProtocolCreatorImpl
            // chooses protocols from.
            val config = BleCreatorConfig(gattServices.associate { service ->
                service.uuid to service.characteristics.map { it.uuid }.toSet()
            })
            val channel = RxBleCommunicationChannel(connection)
            val protocols = ProtocolCreatorImpl().createProtocols(TechnologyType.BLE_COMMUNICATION, config)
            // Takes the first characteristic whose first UUID group contains GEN2_FIRMWARE_INFO,
            // ignoring case. If there is none, firmware stays null and setUp fails in
            // readExtendedDeviceInfo, which closes the link.
            firmware = gattServices.flatMap { it.characteristics }
                .firstOrNull { it.uuid.toString().split("-")[0].contains(GEN2_FIRMWARE_INFO, true) }?.uuid
            // Protocols connect one after another; channel and protocols are stored only after
            // every protocol's notifications are on.
            return Completable.concat(protocols.map { it.connectToChannel(channel) })
                .andThen(Single.defer {
                    this.protocols = protocols
                    this.channel = channel
                    protocols.forEach { protocol ->
                        disposables.add(protocol.receivedMessages().subscribe({
                            output.onNext(CommunicationMessage(uid, it, TechnologyType.BLE_COMMUNICATION, protocol.getType()))
                        }, {}))
                    }
                    // Saves the advertised version so that a Link created without a fresh scan can
                    // read it back through protocolVersion(uid).
                    if (device.protocolVersion > 0) connectionPreference.saveProtocolVersion(uid, device.protocolVersion)
                    readExtendedDeviceInfo(device)
                })
        }

        fun close(error: Throwable) {
            // remove(uid, this) succeeds only for the current Link, so a second close, or a close
            // of a replaced Link, does nothing.
            if (!links.remove(uid, this)) return
            disposables.dispose()
            protocols.forEach { it.disconnect() }
            if (defaultDevice?.uid == uid) defaultDevice = null
            // After ready, a drop is reported as a disconnect. Before ready, the error fails
            // ready, which startConnection turns into a disconnect and sendMessage into an error.
            if (ready.hasValue()) disconnected.onNext(device) else ready.onError(error)
        }
    }
}
