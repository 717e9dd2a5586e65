/*
 * Sends watch settings and activity controls to the communicator's default connected device, one
 * command per call. Every setter wraps its argument in a matching Gen2 command object and passes
 * it to sendCommand. sendCommand looks up the device uid, then hands the command to a
 * Gen2ExecutorImpl that shares the same communicator. The result is a Completable that finishes
 * when the acknowledged send finishes, or errors when no device is connected or the send fails. No
 * state is kept between calls, so setters may be called in any order.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import io.reactivex.Completable
import io.reactivex.Maybe

import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableActivityGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2Command
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2EnableActivityGoalsCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2EnableDailyGoalsCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity.DefaultActivityID
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity.Gen2DefaultActivityCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity.Gen2EndActivityCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity.Gen2StartActivityCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2ExecutorImpl

class BaseWatchSettingExecutorImpl(val communicator: Communicator) : WatchSettingsExecutor {
    /**
     * Built once per instance around the same communicator used for the device lookup.
     */
    private val settingsExecutor = Gen2ExecutorImpl(communicator)

    /**
     * Resolves the device uid, then sends the command with an empty Gen2DataInfo and power 1.0f.
     * ignoreElements drops whatever the acknowledgement stream emits, so callers only see
     * completion or an error.
     */
    fun sendCommand(gen2Command: Gen2Command): Completable {

        // Maybe.create defers the lookup until subscription. A Completable built while
        // disconnected can still succeed if it is subscribed after a device connects, and each
        // resubscription looks the device up again.
        return Maybe.create<String> { emitter ->
            val connectedDeviceUID = communicator.defaultConnectedDevice()?.uid
            when (connectedDeviceUID) {
                // With no connected device the chain errors here and flatMapCompletable never
                // runs, so nothing is sent.
                null -> emitter.onError(Throwable("Device not connected"))
                else -> emitter.onSuccess(connectedDeviceUID)
            }
        }
            .flatMapCompletable { deviceUID ->
                settingsExecutor.sendSingleCommandWithAck(
                    gen2Command,
                    deviceUID,
                    Gen2DataInfo(),
                    power = 1.0f
                ).ignoreElements()
            }
    }

    override fun setDNDMode(mode: DNDMode) = sendCommand(DNDGen2Command(mode))
    override fun setBackLightMode(mode: BackLightMode) =
        sendCommand(Gen2BackLightCommand(mode))

    override fun setBackLightDuration(duration: BackLightDuration) =
        sendCommand(Gen2BackLightDurationCommand(duration))

    override fun setPopupDuration(popupDuration: PopupDuration) =
        sendCommand(Gen2PopupDurationCommand(popupDuration))

    override fun setGPSUpdateRate(gpsUpdateRate: GPSUpdateRate) =
        sendCommand(Gen2GPSUpdateRateCommand(gpsUpdateRate))

    override fun setHomeScreenMode(homeScreenMode: HomeScreenMode) =
        sendCommand(Gen2HomeScreenCommand(homeScreenMode))

    override fun setBLEDisconnectionAlert(bleAlertMode: BLEAlertMode) =
        sendCommand(Gen2BLEDisconnectionAlertCommand(bleAlertMode))

    override fun setRingtone(ringtoneMode: RingtoneMode) =
        sendCommand(Gen2RingtoneCommand(ringtoneMode))

    override fun setAlert(alertMode: AlertMode) =
        sendCommand(Gen2AlertCommand(alertMode))

    override fun resetWatch(resetMode: ResetMode) =
        sendCommand(Gen2ResetCommand(resetMode))

    override fun setHRDutyCycle(hrDutyCycle: HRDutyCycle) =
        sendCommand(Gen2HRDutyCommand(hrDutyCycle))

    override fun setNotificationBackLight(status: NotificationBackLightStatus) =
        sendCommand(Gen2NotificationBackLightCommand(status))

    override fun setNotificationAlert(status: NotificationAlertMode) =
        sendCommand(Gen2NotificationAlertCommand(status))

    override fun setActivityAutoPause(mode: ActivityPauseMode) =
        sendCommand(Gen2ActivityAutoPauseCommand(mode))

    override fun setActivityGestureMode(mode: ActivityGestureMode) =
        sendCommand(Gen2ActivityGestureCommand(mode))

    override fun setDefaultActivity(defaultActivityID: DefaultActivityID) =
        sendCommand(Gen2DefaultActivityCommand(defaultActivityID))

    override fun startActivity(defaultActivityID: DefaultActivityID) =
        sendCommand(Gen2StartActivityCommand(defaultActivityID))

    override fun endActivity() =
        sendCommand(Gen2EndActivityCommand())

    override fun enableDailyGoals(goalsMode: EnableDailyGoals) =
        sendCommand(Gen2EnableDailyGoalsCommand(goalsMode))

    override fun enableActivityGoals(goalsMode: EnableActivityGoals) =
        sendCommand(Gen2EnableActivityGoalsCommand(goalsMode))

    /**
     * Alarms are the multi-field case: Gen2AlarmCommand packs five bytes instead of the single
     * byte the other setting commands here send.
     */
    override fun setAlarm(alarmData: AlarmData) =
        sendCommand(Gen2AlarmCommand(alarmData))

    override fun setTimer(timerData: TimerData) =
        sendCommand(Gen2TimerCommand(timerData))
}
