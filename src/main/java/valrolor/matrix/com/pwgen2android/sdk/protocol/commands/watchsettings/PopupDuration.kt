/*
 * Popup duration choices, coded 0 to 2 from the shortest to the longest.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class PopupDuration(val mode: Byte) {
    object Timed5Sec: PopupDuration(0)
    object Timed10Sec: PopupDuration(1)
    object Timed15Sec: PopupDuration(2)
}
