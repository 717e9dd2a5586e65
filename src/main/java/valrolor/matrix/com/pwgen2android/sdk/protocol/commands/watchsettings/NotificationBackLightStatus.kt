/*
 * Backlight setting as one byte, where ON is 1 and OFF is 0.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class NotificationBackLightStatus(val value: Byte) {
    object ON : NotificationBackLightStatus(1)
    object OFF : NotificationBackLightStatus(0)
}
