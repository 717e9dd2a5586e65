/*
 * Sealed set of ten sleep and activity states, each singleton holding a distinct code from 0 to 9,
 * so a when over it needs no else.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

sealed class LogType(val enumValue: Int) {
    object DevOffWrist: LogType(0)
    object SleepDeep: LogType(1)
    object SleepLight: LogType(2)
    object SleepRestless: LogType(3)
    object AwakeStill: LogType(4)
    object AwakeWalking: LogType(5)
    object AwakeRunning: LogType(6)
    object AwakeBike: LogType(7)
    object AwakeVehicle: LogType(8)
    object StateUnknown: LogType(9)
}
