package valrolor.matrix.com.pwgen2android.shared.extensions

/**
 * The unsigned value of bits [fromBit]..[toBit] (both included; bit 0 is the lowest), e.g.
 * 0x1234.extractNumber(8, 15) gives 0x12.
 */
fun Int.extractNumber(fromBit: Int, toBit: Int): Int = (this ushr fromBit) and (-1 ushr (31 - (toBit - fromBit)))

/**
 * Milliseconds to whole seconds, rounded half up.
 */
fun Long.roundMillisToSeconds(): Long = Math.floorDiv(this + 500, 1000L)
