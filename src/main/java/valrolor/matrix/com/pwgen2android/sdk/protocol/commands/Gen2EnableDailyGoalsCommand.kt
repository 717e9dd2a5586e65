/*
 * Writes which daily goals the watch tracks as a one-byte bit vector.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * One-byte payload: the goals' bit vector.
 */
class Gen2EnableDailyGoalsCommand(private val goals: EnableDailyGoals) :
    Gen2AbstractCommand(Gen2CommandIDs.EnableDailyGoalsID) {
    /**
     * Steps plus sleep is 0b101 = 5.
     */
    override fun createPayload(): ByteArray = byteArrayOf(goals.bitVector.toByte())
}
