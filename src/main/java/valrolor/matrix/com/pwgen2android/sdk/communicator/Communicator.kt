package valrolor.matrix.com.pwgen2android.sdk.communicator

import com.polidea.rxandroidble2.scan.ScanFilter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

/**
 * Finds, connects and talks to watches. Messages go out by protocol type; everything the watches
 * send comes out of messageOutput().
 */
interface Communicator {
    fun startScanning(filters: List<ScanFilter>)
    fun stopScanning()
    fun releaseScanningResources()
    fun foundDevicesChange(): Observable<DeviceInfo>

    fun startConnection(uids: List<String>)
    fun stopConnection()
    fun unpairConnectedDevices()
    fun connectedDevicesChange(): Observable<DeviceInfo>
    fun disconnectedDevicesChange(): Observable<DeviceInfo>
    fun defaultConnectedDevice(): DeviceInfo?
    fun readExtendedDeviceInfo(device: DeviceInfo): Single<DeviceInfo>

    fun sendMessage(message: CommunicationMessage): Completable
    fun messageOutput(): Observable<CommunicationMessage>
}
