/*
 * Alarm repeat choices, each carrying the byte written into the alarm payload; getDaySelection
 * maps an int back to a choice.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class DaySelection(val mode: Byte) {
    object EveryDay : DaySelection(0)
    object EveryWeekDay : DaySelection(1)
    object EveryWeekend : DaySelection(2)

    companion object {
        fun getDaySelection(mode: Int): DaySelection {
            return when (mode) {
                0 -> EveryDay
                1 -> EveryWeekDay
                else -> EveryWeekend
            }
        }
    }
}
