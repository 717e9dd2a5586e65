/*
 * Builds the start-activity command, which names the activity to begin by its byte.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2StartActivityCommand(private val defaultActivityID: DefaultActivityID): Gen2AbstractCommand(
    Gen2CommandIDs.StartActivityCommandID) {

    /**
     * Single-byte payload: IndoorWalk yields [6] and HIIT yields [10].
     */
    override fun createPayload(): ByteArray {
        return byteArrayOf(defaultActivityID.value)
    }
}
