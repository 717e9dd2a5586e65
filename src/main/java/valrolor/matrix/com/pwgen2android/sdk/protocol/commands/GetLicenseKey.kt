/*
 * Supplies a fixed two-byte request and does not override reply parsing.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

internal class GetLicenseKey : Command {
    override fun getSendingData(): ByteArray {
        return byteArrayOf(0x84.toByte(), 0x41.toByte())
    }
}
