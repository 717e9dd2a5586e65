/*
 * Declares one conversion, from raw firmware version bytes to a String.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

interface DataFormatter {
    fun formatFwVersion(firmwareVersionBytes: ByteArray): String
}
