package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

/**
 * Mode of alerting the user
 */
sealed class AlertMode(val mode: Byte) {
    /**
     * Codes differ from BLEAlertMode: here 0 means vibrate and audio together.
     */
    object VibeAudio : AlertMode(0)
    object Vibrate : AlertMode(1)
    object Audio : AlertMode(2)
}
