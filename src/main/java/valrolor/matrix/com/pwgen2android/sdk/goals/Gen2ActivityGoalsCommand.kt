/*
 * Turns six per-activity goals into the fixed binary payload of the command identified by
 * Gen2CommandIDs.ActivityGoals. Any slot the caller leaves out defaults to an all-zero goal, so
 * the payload size never changes.
 */
package valrolor.matrix.com.pwgen2android.sdk.goals

import java.nio.ByteBuffer
import java.nio.ByteOrder

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2ActivityGoalsCommand(
        private val outdoorWalkGoal: Gen2ActivityGoal = Gen2ActivityGoal(),
        private val outdoorRunGoal: Gen2ActivityGoal = Gen2ActivityGoal(),
        private val outdoorCycleGoal: Gen2ActivityGoal = Gen2ActivityGoal(),
        private val indoorWalkGoal: Gen2ActivityGoal = Gen2ActivityGoal(),
        private val indoorRunGoal: Gen2ActivityGoal = Gen2ActivityGoal(),
        private val hiitGoal: Gen2ActivityGoal = Gen2ActivityGoal()
) : Gen2AbstractCommand(Gen2CommandIDs.ActivityGoals) {

    override fun createPayload(): ByteArray {
        // The ints are big-endian in a fixed order: outdoor walk 4, outdoor run 4, outdoor cycle 3
        // (no steps), indoor walk 4, indoor run 4, HIIT 2 (time, calories). That gives 21 ints × 4
        // bytes = 84 bytes, which fills the buffer exactly. One more putInt would throw
        // BufferOverflowException, so the size and this list must change together.
        return ByteBuffer.allocate(84)
                .order(ByteOrder.BIG_ENDIAN)
                .putInt(outdoorWalkGoal.time)
                .putInt(outdoorWalkGoal.calories)
                .putInt(outdoorWalkGoal.steps)
                .putInt(outdoorWalkGoal.distance)

                .putInt(outdoorRunGoal.time)
                .putInt(outdoorRunGoal.calories)
                .putInt(outdoorRunGoal.steps)
                .putInt(outdoorRunGoal.distance)

                .putInt(outdoorCycleGoal.time)
                .putInt(outdoorCycleGoal.calories)
                .putInt(outdoorCycleGoal.distance)

                .putInt(indoorWalkGoal.time)
                .putInt(indoorWalkGoal.calories)
                .putInt(indoorWalkGoal.steps)
                .putInt(indoorWalkGoal.distance)

                .putInt(indoorRunGoal.time)
                .putInt(indoorRunGoal.calories)
                .putInt(indoorRunGoal.steps)
                .putInt(indoorRunGoal.distance)

                .putInt(hiitGoal.time)
                .putInt(hiitGoal.calories)
                .array()
    }
}
