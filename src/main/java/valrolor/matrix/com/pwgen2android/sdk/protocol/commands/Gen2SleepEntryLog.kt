/*
 * Holds the fields of one decoded sleep log entry, all zero by default and mutable after creation.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

data class Gen2SleepEntryLog(
    var startSleepTime: Long = 0,
    var endSleepTime: Long = 0,
    var hoursSlept: Int = 0,
    var minutesSlept: Int = 0,
    var percentRestless: Int = 0,
    var percentLightSleep: Int = 0,
    var percentDeepSleep: Int = 0,
    var sleepQuality: Int = 0
)
