/*
 * Wraps an activity gesture mode as a Gen2 command whose payload is the mode's single value byte,
 * sent under the ActivityGesture id.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2ActivityGestureCommand(private val gestureMode: ActivityGestureMode) :
    Gen2AbstractCommand(Gen2CommandIDs.ActivityGesture) {

    override fun createPayload() =
        byteArrayOf(gestureMode.value)
}
