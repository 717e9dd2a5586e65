/*
 * Supplies a fixed three-byte payload as this command's sending data.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

class ClearRunningLogCommand : Command {
    override fun getSendingData(): ByteArray {
        // byteArrayOf builds a new array on each call.
        return byteArrayOf(0x84.toByte(), 0x20, 0x01)
    }
}
