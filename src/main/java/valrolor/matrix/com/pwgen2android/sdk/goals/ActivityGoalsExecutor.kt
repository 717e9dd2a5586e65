/*
 * Builds and sends an activity-goals command for one workout type to the connected device.
 * sendCommand first checks that a default connected device with a uid exists. It then fills only
 * the slot that matches goalType with the caller's values and leaves the other five slots zeroed.
 * Finally it passes the command to the watch-settings executor, and nothing runs until the
 * returned Completable is subscribed.
 */
package valrolor.matrix.com.pwgen2android.sdk.goals

import io.reactivex.Completable
import io.reactivex.Maybe
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.BaseWatchSettingExecutorImpl

class ActivityGoalsExecutor (val communicator: Communicator) {
    private val settingsExecutor: BaseWatchSettingExecutorImpl = BaseWatchSettingExecutorImpl(communicator)

    /**
     * Fields are mapped by name because Goal and Gen2ActivityGoal declare calories and steps in
     * different orders; goalValueType is not carried over.
     */
    private fun copy(goal: Goal) : Gen2ActivityGoal = Gen2ActivityGoal(goal.time, goal.calories, goal.steps, goal.distance)

    fun sendCommand(goalType: GoalType, goal: Goal): Completable =
            Maybe.create<String> {
                val uid = communicator.defaultConnectedDevice()?.uid
                // A missing device or uid ends the chain with this error, so no command is built
                // or sent.
                if (uid == null) {
                    it.onError(Throwable("Device not connected"))
                } else {
                    it.onSuccess(uid)
                }
            }.map {
                val outdoorWalkGoal = if (goalType == GoalType.OutdoorWalk) copy(goal) else Gen2ActivityGoal()
                val outdoorRunGoal = if (goalType == GoalType.OutdoorRun) copy(goal) else Gen2ActivityGoal()
                val outdoorCycleGoal = if (goalType == GoalType.OutdoorCycle) copy(goal) else Gen2ActivityGoal()

                val indoorWalkGoal = if (goalType == GoalType.IndoorWalk) copy(goal) else Gen2ActivityGoal()
                val indoorRunGoal = if (goalType == GoalType.IndoorRun) copy(goal) else Gen2ActivityGoal()
                val hiitGoal = if (goalType == GoalType.HIIT) copy(goal) else Gen2ActivityGoal()

                val command = Gen2ActivityGoalsCommand(outdoorWalkGoal, outdoorRunGoal, outdoorCycleGoal, indoorWalkGoal, indoorRunGoal, hiitGoal)

                Pair (it, command)
            }.flatMapCompletable { settingsExecutor.sendCommand(it.second) }
}
