/*
 * Maps the pause setting's off and on states to bytes 0 and 1.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class ActivityPauseMode(val value:Byte) {
    object OFF : ActivityPauseMode(0)
    object ON : ActivityPauseMode(1)
}
