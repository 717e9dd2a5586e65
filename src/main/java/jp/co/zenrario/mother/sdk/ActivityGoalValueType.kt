/*
 * Maps each goal measure (calories, steps, time) onto the SDK's GoalValueType.
 */
package jp.co.zenrario.mother.sdk

import valrolor.matrix.com.pwgen2android.sdk.goals.GoalValueType

enum class ActivityGoalValueType(val valueType: GoalValueType) {
    Calories(GoalValueType.Calories),
    Steps(GoalValueType.Steps),
    Time(GoalValueType.Time)
}
