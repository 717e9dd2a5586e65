/*
 * Builds the home screen command, whose one-byte payload is the selected HomeScreenMode's mode
 * byte, sent under HomeScreenCommandId, so Temperature sends 2.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2HomeScreenCommand(private val homeScreenMode: HomeScreenMode) :
    Gen2AbstractCommand(Gen2CommandIDs.HomeScreenCommandId) {

    override fun createPayload(): ByteArray {
        return byteArrayOf(homeScreenMode.mode)
    }

}
