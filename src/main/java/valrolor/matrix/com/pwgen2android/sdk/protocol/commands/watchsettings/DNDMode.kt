/*
 * Closed set of do-not-disturb modes, each carrying the byte sent to the watch.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class DNDMode(val mode: Byte) {
    object OFF : DNDMode(0)
    object ON : DNDMode(1)
    object AUTO : DNDMode(2)
}
