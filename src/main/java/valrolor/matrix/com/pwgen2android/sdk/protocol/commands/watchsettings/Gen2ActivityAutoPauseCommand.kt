/*
 * Wraps an activity auto-pause mode as a Gen2 command whose payload is the mode's single value
 * byte, sent under the ActivityAutoPause id.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2ActivityAutoPauseCommand(private val pauseMode: ActivityPauseMode) :
    Gen2AbstractCommand(Gen2CommandIDs.ActivityAutoPause) {

    override fun createPayload() =
        byteArrayOf(pauseMode.value)
}
