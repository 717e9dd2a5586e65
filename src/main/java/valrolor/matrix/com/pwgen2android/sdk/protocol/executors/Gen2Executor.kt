/*
 * Converts a hex string to bytes two characters at a time, so "0AFF" gives 10 and -1; an odd
 * length fails on the last index.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

fun String.mapToBytes(): ByteArray =
    (0..(length - 1) step 2).map { this[it].toString() + this[it + 1].toString() }
        .map { it.toInt(16).toByte() }
        .toByteArray()
