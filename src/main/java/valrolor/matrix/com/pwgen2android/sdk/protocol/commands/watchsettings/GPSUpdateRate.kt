/*
 * GPS update rates for the watch; the byte is an index, not seconds, so Timed5Sec sends 3.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class GPSUpdateRate(val rate: Byte) {
    object Auto : GPSUpdateRate(0)
    object Timed1Sec : GPSUpdateRate(1)
    object Timed2Sec : GPSUpdateRate(2)
    object Timed5Sec : GPSUpdateRate(3)
    object Timed10Sec : GPSUpdateRate(4)
}
