/*
 * Three backlight durations encoded as indexes 0 to 2, not as seconds; timed10Sec sends 2.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class BackLightDuration(val duration: Byte) {
    object timed2Sec : BackLightDuration(0)
    object timed5Sec : BackLightDuration(1)
    object timed10Sec : BackLightDuration(2)
}
