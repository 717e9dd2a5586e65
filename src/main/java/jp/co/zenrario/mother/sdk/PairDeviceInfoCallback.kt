/*
 * Checks each device found during a pairing scan. The suspended pair call finishes on the first
 * device whose pairingCode equals targetPairingCode. Devices that do not match are logged and
 * ignored.
 */
package jp.co.zenrario.mother.sdk

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

internal class PairDeviceInfoCallback(
    private val targetPairingCode: Short,
    private val mother: MotherImpl,
    private val disposable: CompositeDisposable,
    private val continuation: Continuation<DeviceInfo>
) : (DeviceInfo) -> Unit {
    override fun invoke(it: DeviceInfo) {
        Log.d("", "foundDevicesChange ${it.pairingCode}")
        // On a match, the timer and scanning are stopped and the subscriptions are disposed before
        // resuming, so devices found later do not reach this callback.
        if (it.pairingCode == targetPairingCode) {
            Log.d("", "pair found device")
            mother.stopTimer()
            mother.communicator.stopScanning()
            mother.communicator.releaseScanningResources()
            disposable.dispose()
            continuation.resume(it)
        }
    }
}
