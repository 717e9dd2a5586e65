/*
 * One method per watch setting or control, each taking its own typed value, so a caller cannot
 * pass a value meant for another setting; the interface itself fixes no order between the calls.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import io.reactivex.Completable
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableActivityGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity.DefaultActivityID

/**
 * Watch settings and controls; each completes when the connected watch has accepted it.
 */
interface WatchSettingsExecutor {
    fun setDNDMode(mode: DNDMode): Completable
    fun setBackLightMode(mode: BackLightMode): Completable
    fun setBackLightDuration(duration: BackLightDuration): Completable
    fun setPopupDuration(popupDuration: PopupDuration): Completable
    fun setGPSUpdateRate(gpsUpdateRate: GPSUpdateRate): Completable
    fun setHomeScreenMode(homeScreenMode: HomeScreenMode): Completable
    fun setBLEDisconnectionAlert(bleAlertMode: BLEAlertMode): Completable
    fun setRingtone(ringtoneMode: RingtoneMode): Completable
    fun setAlert(alertMode: AlertMode): Completable
    fun resetWatch(resetMode: ResetMode): Completable
    fun setHRDutyCycle(hrDutyCycle: HRDutyCycle): Completable
    fun setNotificationBackLight(status: NotificationBackLightStatus): Completable
    fun setNotificationAlert(status: NotificationAlertMode): Completable
    fun setActivityAutoPause(mode: ActivityPauseMode): Completable
    fun setActivityGestureMode(mode: ActivityGestureMode): Completable
    /**
     * The activity given here is separate from the one passed to startActivity, which names its
     * own DefaultActivityID on each call.
     */
    fun setDefaultActivity(defaultActivityID: DefaultActivityID): Completable
    fun startActivity(defaultActivityID: DefaultActivityID): Completable
    /**
     * Names no activity, unlike startActivity.
     */
    fun endActivity(): Completable
    fun enableDailyGoals(goalsMode: EnableDailyGoals): Completable
    fun enableActivityGoals(goalsMode: EnableActivityGoals): Completable
    fun setAlarm(alarmData: AlarmData): Completable
    /**
     * TimerData holds hours, minutes and seconds as single bytes plus a TimerControl, so a
     * five-minute start is 0, 5, 0 with Start, whose mode byte is 1.
     */
    fun setTimer(timerData: TimerData): Completable
}
