/*
 * Holds the four target values for one activity slot, each zero by default.
 */
package valrolor.matrix.com.pwgen2android.sdk.goals

data class Gen2ActivityGoal(val time: Int = 0, val calories: Int = 0, val steps: Int = 0, val distance: Int = 0)
