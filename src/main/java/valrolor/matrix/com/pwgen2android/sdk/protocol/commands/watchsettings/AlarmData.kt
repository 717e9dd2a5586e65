/*
 * Holds one alarm: hour, minute, AM flag, repeat days and control mode.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

data class AlarmData (
    val hour: Byte,
    val minute: Byte,
    val isAM: Boolean,
    val daySelection: DaySelection,
    val alarmControl: AlarmControl
)
