/*
 * Builds the command that sets the default activity, tagged with its own command ID.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2DefaultActivityCommand(private val defaultActivityID: DefaultActivityID): Gen2AbstractCommand(
    Gen2CommandIDs.DefaultActivityCommandID) {

    /**
     * The payload is one byte; for example, IndoorRun gives [7].
     */
    override fun createPayload(): ByteArray {
        return byteArrayOf(defaultActivityID.value)
    }

}
