package valrolor.matrix.com.pwgen2android.shared.extensions

/**
 * Hex bytes separated by spaces, e.g. "05 00 00 20".
 */
fun ByteArray.formatToString(): String = joinToString(" ") { String.format("%02X", it) }
