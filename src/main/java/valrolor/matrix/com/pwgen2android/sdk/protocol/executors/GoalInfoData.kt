/*
 * Holds four goal targets (steps, distance, calories, sleep) as one immutable value.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

data class GoalInfoData(val stepsGoal: Int, val distanceGoal: Float, val caloriesGoal: Int, val sleepGoal: Int)
