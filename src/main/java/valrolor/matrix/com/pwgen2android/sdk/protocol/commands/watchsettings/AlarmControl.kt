/*
 * Alarm modes as bytes 0 to 2, with a lookup from an integer.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class AlarmControl(val mode:Byte){
    companion object {
        /**
         * Any value other than 0 or 1, such as 5 or -1, maps to Once.
         */
        fun getAlarmControl(mode:Int): AlarmControl{
            return when(mode){
                0 -> Off
                1 -> On
                else -> Once // 2
            }
        }
    }

    object Off : AlarmControl(0)
    object On : AlarmControl(1)
    object Once : AlarmControl(2)
}
