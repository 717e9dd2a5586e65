/*
 * Writes which activity goals the watch tracks as a one-byte bit vector.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * One-byte payload: the goals' bit vector.
 */
class Gen2EnableActivityGoalsCommand(private val goals: EnableActivityGoals) :
    Gen2AbstractCommand(Gen2CommandIDs.EnableActivityGoalsID) {
    /**
     * Steps plus calories is 0b1010 = 10; toByte keeps only the low byte.
     */
    override fun createPayload(): ByteArray = byteArrayOf(goals.bitVector.toByte())
}
