/*
 * Builds the popup duration command with a one-byte payload holding the PopupDuration mode, so
 * Timed10Sec sends 1 under PopupDurationCommandId.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2PopupDurationCommand(private val popupDuration: PopupDuration) :
    Gen2AbstractCommand(Gen2CommandIDs.PopupDurationCommandId) {

    override fun createPayload(): ByteArray {
        return byteArrayOf(popupDuration.mode)
    }

}
