package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

/**
 * What the watch does with the timer; mode is the byte sent.
 */
sealed class TimerControl(val mode: Byte) {
    object Stop : TimerControl(0)
    object Start : TimerControl(1)
    object Pause : TimerControl(2)
}
