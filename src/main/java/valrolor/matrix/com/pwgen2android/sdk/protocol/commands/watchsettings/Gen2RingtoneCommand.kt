/*
 * Builds the ringtone command, whose payload is one byte holding the RingtoneMode mode, such as 2
 * for Triple, sent under RingtoneCommandId.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2RingtoneCommand(private val ringtoneMode: RingtoneMode) :
    Gen2AbstractCommand(Gen2CommandIDs.RingtoneCommandId) {

    override fun createPayload(): ByteArray {
        return byteArrayOf(ringtoneMode.mode)
    }

}
