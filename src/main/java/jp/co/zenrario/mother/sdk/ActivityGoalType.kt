/*
 * Pairs each activity choice with both the SDK's GoalType and its DefaultActivityID, so one enum
 * value supplies both identifiers to SDK calls.
 */
package jp.co.zenrario.mother.sdk

import valrolor.matrix.com.pwgen2android.sdk.goals.GoalType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.activity.DefaultActivityID

enum class ActivityGoalType(val goalType: GoalType, val activityId: DefaultActivityID) {
    INDOOR_RUN(GoalType.IndoorRun, DefaultActivityID.IndoorRun),
    INDOOR_WALK(GoalType.IndoorWalk, DefaultActivityID.IndoorWalk),
    HIIT(GoalType.HIIT, DefaultActivityID.HIIT);
}
