/*
 * Gives each watch setting a one-byte key and builds a lookup table from key to a setter that
 * writes into SettingsData. Each object passes its key to the sealed parent, and the companion
 * table reads those keys back through toInt(). A caller with a key byte and its payload bytes
 * looks up the setter and calls it with a SettingsData instance, which the call changes in place.
 */
package valrolor.matrix.com.pwgen2android.sdk

/**
 * The key is a signed Byte, but every key declared here lies between 0 and 31, so the byte and its
 * Int conversion have the same value.
 */
sealed class SettingTable(val key: Byte) {

    /**
     * The first two keys are written in hexadecimal and the rest in decimal; 0X00 and 0X01 are
     * simply 0 and 1.
     */
    object ClockFormatSelection : SettingTable(0X00)
    object UnitSelection : SettingTable(0X01)
    object LanguageSelection : SettingTable(2)
    object TimeZone : SettingTable(3)
    object Gender : SettingTable(4)
    object Age : SettingTable(5)
    object Weight : SettingTable(6)
    object Height : SettingTable(7)
    object StepGoal : SettingTable(8)
    object DistanceGoal : SettingTable(9)
    object CaloriesGoal : SettingTable(10)
    object SleepGoal : SettingTable(11)
    object DND : SettingTable(12)
    object BackLight : SettingTable(13)
    object BackLightDuration : SettingTable(14)
    object PopupDuration : SettingTable(15)
    object GPSUpdateRate : SettingTable(16)
    object HomeScreen : SettingTable(17)
    object BLEDisconnect : SettingTable(18)
    object Ringtone : SettingTable(19)
    object Alert : SettingTable(20)
    object HRDutyCycle : SettingTable(21)
    object BackLightNotification : SettingTable(22)
    /**
     * This key is 25 and sits out of numeric order, between 22 and 23. No object here uses key 24,
     * so looking up 24 in the table returns null.
     */
    object RingtoneNotification : SettingTable(25)
    object ActivityPauseSelection : SettingTable(23)
    object ActivityGesture : SettingTable(26)
    /**
     * Keys 27 through 31 are the activity goals, and their setters write into fields of
     * data.activityGoals instead of top-level fields of SettingsData.
     */
    object ActivityTypeGoal: SettingTable(27)
    object ActivityTimeGoal: SettingTable(28)
    object ActivityCaloriesGoal: SettingTable(29)
    object ActivityStepsGoal: SettingTable(30)
    object ActivityDistanceGoal: SettingTable(31)

    /**
     * The table is filled once in the apply block. Keys are unique, so no entry overwrites
     * another. A caller must turn a key byte into an Int with toInt() to match: a byte above 127
     * sign-extends to a negative Int and finds no entry.
     */
    companion object {

        // Maps each setting key to the setter that stores its decoded value in SettingsData
        val array = HashMap<Int, (SettingsData, List<Byte>) -> Unit>().apply {
            // Every setter passes the full payload list to extractInt() and assigns the result to
            // one field. For example, key 5 (Age) sets data.age.
            this[ClockFormatSelection.key.toInt()] = { data, dataList -> data.clockFormatSelection = dataList.extractInt() }
            this[UnitSelection.key.toInt()] = { data, dataList -> data.unitSelection = dataList.extractInt() }
            this[LanguageSelection.key.toInt()] = { data, dataList -> data.languageSelection = dataList.extractInt() }
            this[TimeZone.key.toInt()] = { data, dataList -> data.timeZone = dataList.extractInt() }
            this[Gender.key.toInt()] = { data, dataList -> data.gender = dataList.extractInt() }
            this[Age.key.toInt()] = { data, dataList -> data.age = dataList.extractInt() }
            this[Weight.key.toInt()] = { data, dataList -> data.weight = dataList.extractInt() }
            this[Height.key.toInt()] = { data, dataList -> data.height = dataList.extractInt() }
            this[StepGoal.key.toInt()] = { data, dataList -> data.stepGoal = dataList.extractInt() }
            this[DistanceGoal.key.toInt()] = { data, dataList -> data.distanceGoal = dataList.extractInt() }
            this[CaloriesGoal.key.toInt()] = { data, dataList -> data.caloriesGoal = dataList.extractInt() }
            this[SleepGoal.key.toInt()] = { data, dataList -> data.sleepGoal = dataList.extractInt() }
            this[DND.key.toInt()] = { data, dataList -> data.dnd = dataList.extractInt() }
            this[BackLight.key.toInt()] = { data, dataList -> data.backLight = dataList.extractInt() }
            this[BackLightDuration.key.toInt()] = { data, dataList -> data.backLightDuration = dataList.extractInt() }
            this[PopupDuration.key.toInt()] = { data, dataList -> data.popupDuration = dataList.extractInt() }
            this[GPSUpdateRate.key.toInt()] = { data, dataList -> data.gpsUpdateRate = dataList.extractInt() }
            this[HomeScreen.key.toInt()] = { data, dataList -> data.homeScreen = dataList.extractInt() }
            this[BLEDisconnect.key.toInt()] = { data, dataList -> data.bleDisconnect = dataList.extractInt() }
            this[Ringtone.key.toInt()] = { data, dataList -> data.ringtone = dataList.extractInt() }
            this[Alert.key.toInt()] = { data, dataList -> data.alert = dataList.extractInt() }
            this[HRDutyCycle.key.toInt()] = { data, dataList -> data.hrDutyCycle = dataList.extractInt() }
            this[BackLightNotification.key.toInt()] = { data, dataList -> data.notificationBackLight = dataList.extractInt() }
            // The RingtoneNotification key 25 stores its value in the notificationAlert field, and
            // BackLightNotification on the line above stores into notificationBackLight.
            this[RingtoneNotification.key.toInt()] = { data, dataList -> data.notificationAlert = dataList.extractInt() }
            this[ActivityPauseSelection.key.toInt()] = { data, dataList -> data.activityPauseSelection = dataList.extractInt() }
            this[ActivityGesture.key.toInt()] = { data, dataList -> data.activityGesture = dataList.extractInt() }
            // This line and the four below it need data.activityGoals to already hold an object,
            // because each one assigns a field on it directly.
            this[ActivityTypeGoal.key.toInt()] = { data, dataList -> data.activityGoals.type = dataList.extractInt() }
            this[ActivityTimeGoal.key.toInt()] = { data, dataList -> data.activityGoals.time = dataList.extractInt() }
            this[ActivityCaloriesGoal.key.toInt()] = { data, dataList -> data.activityGoals.calories = dataList.extractInt() }
            this[ActivityStepsGoal.key.toInt()] = { data, dataList -> data.activityGoals.steps = dataList.extractInt() }
            this[ActivityDistanceGoal.key.toInt()] = { data, dataList -> data.activityGoals.distance = dataList.extractInt() }
        }
    }
}
