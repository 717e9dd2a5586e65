/*
 * Holds one timestamp; toString prints it divided by 1000, e.g. 5000 shows as 5.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

data class RTLData(
    var timestamp: Long = 0
) {
    override fun toString(): String = "RTLData(timestamp=${timestamp/1000})"
}
