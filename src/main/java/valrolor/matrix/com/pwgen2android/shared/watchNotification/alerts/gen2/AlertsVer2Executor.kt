/*
 * Sends one gen2 alert to a device as a single full-alerts command, wrapping the alert data with a
 * default WatchDataInfo. The returned Completable finishes when that acknowledged send finishes.
 */
package valrolor.matrix.com.pwgen2android.shared.watchNotification.alerts.gen2

import io.reactivex.Completable
import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchDataInfo

class AlertsVer2Executor(communicator: Communicator) : AlertsExecutor(communicator) {


    override fun sendAlert(deviceId: String, gen2AlertsData: Gen2AlertsData, power: Float): Completable {
        // Observable.just emits exactly one DataInfo, so flatMap issues exactly one send;
        // ignoreElements then drops any emitted results and passes on only completion or error.
        val oneDataSet = Observable.just(DataInfo(watchInfo = WatchDataInfo(), alertsData = gen2AlertsData))
        return oneDataSet
            .flatMap {data ->
                sendSingleCommandWithAck(Gen2FullAlertsTypeCommand(data.alertsData), deviceId, Gen2DataInfo(dataInfo = data), power = power * 1.0f, trackerName = "notif_tracker")
            }
            .ignoreElements()

    }
}
