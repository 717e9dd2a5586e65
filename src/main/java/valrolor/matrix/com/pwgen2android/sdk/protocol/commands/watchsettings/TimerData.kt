package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

/**
 * Timer length and what to do with it (Gen2TimerCommand).
 */
data class TimerData(
    val hour: Byte,
    val minute: Byte,
    val seconds: Byte,
    val timerControl: TimerControl
)
