// Stand-in for the watch's Bluetooth side (a device; no hardware or radio here): an RxAndroidBle
// client, device and connection that reach a StandInWatch instead of the air. Plugged in at
// CommunicatorImpl.bleClientFactory by the tests and the start command only.
package stubs.watch

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.os.ParcelUuid
import android.util.SparseArray
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.RxBleScanResult
import com.polidea.rxandroidble2.Timeout
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.scan.BackgroundScanner
import com.polidea.rxandroidble2.scan.IsConnectable
import com.polidea.rxandroidble2.scan.ScanCallbackType
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanRecord
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Members nobody calls on the stand-ins throw.
 */
private inline fun <reified T> unsupported(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("Stand-in watch: ${method.name}")
    } as T

/**
 * Scans see the watch's advertisement every 100 ms (scan filters are not applied); the watch's
 * address gives its device, any other address a device that never connects.
 */
class StandInBleClient(private val watch: StandInWatch) : RxBleClient() {
    override fun getBleDevice(macAddress: String): RxBleDevice = StandInBleDevice(watch, macAddress)

    override fun scanBleDevices(scanSettings: ScanSettings, vararg scanFilters: ScanFilter): Observable<ScanResult> =
        Observable.interval(100, 100, TimeUnit.MILLISECONDS).map {
            ScanResult(
                StandInBleDevice(watch, watch.address), -60, System.nanoTime(),
                ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, StandInScanRecord(watch.advertisement()), IsConnectable.CONNECTABLE
            )
        }

    /**
     * Always empty here, whereas RxAndroidBle lists the devices the system has bonded.
     */
    override fun getBondedDevices(): Set<RxBleDevice> = emptySet()
    override fun getConnectedPeripherals(): Set<RxBleDevice> = emptySet()
    override fun scanBleDevices(vararg filterServiceUUIDs: UUID): Observable<RxBleScanResult> = throw UnsupportedOperationException()
    override fun getBackgroundScanner(): BackgroundScanner = throw UnsupportedOperationException()
    /**
     * State is fixed at READY and never changes here, while RxAndroidBle reads the adapter's
     * actual state and emits each change.
     */
    override fun observeStateChanges(): Observable<State> = Observable.never()
    override fun getState(): State = State.READY
    /**
     * Both permission checks always pass here, while RxAndroidBle asks the system whether the
     * runtime permissions are granted.
     */
    override fun isScanRuntimePermissionGranted() = true
    override fun isConnectRuntimePermissionGranted() = true
    override fun getRecommendedScanRuntimePermissions() = emptyArray<String>()
    override fun getRecommendedConnectRuntimePermissions() = emptyArray<String>()
}

private class StandInScanRecord(private val manufacturerData: ByteArray) : ScanRecord by unsupported() {
    override fun getManufacturerSpecificData(): SparseArray<ByteArray> = SparseArray<ByteArray>().apply { put(0xFFFF, manufacturerData) }
    override fun getServiceUuids(): List<ParcelUuid> = emptyList()
    override fun getDeviceName(): String = "Watch"
}

private class StandInBleDevice(private val watch: StandInWatch, private val address: String) : RxBleDevice by unsupported() {
    override fun getMacAddress(): String = address
    override fun getName(): String = "Watch"
    override fun getBluetoothDevice(): BluetoothDevice = throw UnsupportedOperationException()

    /**
     * Connected until the subscriber disposes or the watch drops the link (reset, firmware update).
     */
    override fun establishConnection(autoConnect: Boolean): Observable<RxBleConnection> =
        if (address != watch.address) Observable.never()
        else Observable.merge(
            Observable.timer(watch.millisUntilUp(), TimeUnit.MILLISECONDS).map<RxBleConnection> { StandInConnection(watch) },
            watch.drops().take(1).flatMap { Observable.error<RxBleConnection>(BleDisconnectedException(address, 19)) }
        )

    /**
     * The timeout is ignored here, while RxAndroidBle fails the connection attempt once it runs
     * out.
     */
    override fun establishConnection(autoConnect: Boolean, timeout: Timeout) = establishConnection(autoConnect)
}

private class StandInConnection(private val watch: StandInWatch) : RxBleConnection by unsupported() {
    override fun discoverServices(): Single<RxBleDeviceServices> = Single.fromCallable {
        RxBleDeviceServices(StandInWatch.GATT.map { (service, characteristics) ->
            BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                characteristics.forEach { addCharacteristic(BluetoothGattCharacteristic(it, 0x3A, 0x11)) }
            }
        })
    }

    override fun setupNotification(characteristicUuid: UUID): Observable<Observable<ByteArray>> =
        Observable.just(watch.notifications(characteristicUuid)).concatWith(Observable.never())

    override fun readCharacteristic(characteristicUuid: UUID): Single<ByteArray> =
        Single.fromCallable { watch.read(characteristicUuid) }

    override fun writeCharacteristic(characteristicUuid: UUID, data: ByteArray): Single<ByteArray> =
        Single.fromCallable { watch.write(characteristicUuid, data); data }

    /**
     * Fixed at 23 here, while RxAndroidBle returns the MTU negotiated on the current link.
     */
    override fun getMtu(): Int = 23
}
