/*
 * BLE alert modes as bytes; here Vibrate is 1 and VibeAudio is 3, unlike AlertMode.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class BLEAlertMode(val mode: Byte) {
    object Off : BLEAlertMode(0)
    object Vibrate : BLEAlertMode(1)
    object Audio : BLEAlertMode(2)
    object VibeAudio : BLEAlertMode(3)
}
