package valrolor.matrix.com.pwgen2android.sdk

/**
 * The watch's settings records (SettingTable keys); keys 27-31 are the current or last activity.
 */
data class SettingsData(
    var clockFormatSelection: Int = 0,
    var unitSelection: Int = 0,
    var languageSelection: Int = 0,
    var timeZone: Int = 0,
    var gender: Int = 0,
    var age: Int = 0,
    var weight: Int = 0,
    var height: Int = 0,
    var stepGoal: Int = 0,
    var distanceGoal: Int = 0,
    var caloriesGoal: Int = 0,
    var sleepGoal: Int = 0,
    var dnd: Int = 0,
    var backLight: Int = 0,
    var backLightDuration: Int = 0,
    var popupDuration: Int = 0,
    var gpsUpdateRate: Int = 0,
    var homeScreen: Int = 0,
    var bleDisconnect: Int = 0,
    var ringtone: Int = 0,
    var alert: Int = 0,
    var hrDutyCycle: Int = 0,
    var notificationBackLight: Int = 0,
    var notificationAlert: Int = 0,
    var activityPauseSelection: Int = 0,
    var activityGesture: Int = 0,
    var activityGoals: ActivityGoals = ActivityGoals()
)
