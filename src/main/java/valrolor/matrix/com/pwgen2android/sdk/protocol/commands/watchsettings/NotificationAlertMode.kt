/*
 * Notification alert choices: vibration is 0, tone is 1, both together are 2.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class NotificationAlertMode(val value: Byte) {
    object VIBE : NotificationAlertMode(0)
    object TONE : NotificationAlertMode(1)
    object VIBE_AND_TONE : NotificationAlertMode(2)
}
