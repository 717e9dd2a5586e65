/*
 * Reset choices, coded 0 to 2, sent as the reset command's byte.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class ResetMode(val mode: Byte) {
    object Reset: ResetMode(0)
    object FactoryReset: ResetMode(1)
    object PowerOff: ResetMode(2)
}
