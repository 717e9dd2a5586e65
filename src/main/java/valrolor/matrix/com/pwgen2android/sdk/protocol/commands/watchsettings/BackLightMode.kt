/*
 * Backlight trigger modes as bytes: off is 0, and tap, tilt and shake take 1 to 3.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class BackLightMode(val mode: Byte) {
    object Off : BackLightMode(0)
    object DoubleTap : BackLightMode(1)
    object WristTilt : BackLightMode(2)
    object WristShake : BackLightMode(3)
}
