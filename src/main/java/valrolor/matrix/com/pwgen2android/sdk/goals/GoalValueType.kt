/*
 * Lists which measure a goal targets, with ids that match Goal.goalValueType.
 */
package valrolor.matrix.com.pwgen2android.sdk.goals

sealed class GoalValueType (val id: Int) {
    object Time : GoalValueType (0)
    object Steps : GoalValueType (1)
    object Distance : GoalValueType (2)
    object Calories : GoalValueType (3)

    companion object {
        /**
         * Every id other than 0, 1 or 2, for example 7, resolves to Calories.
         */
        fun getType (id: Int) : GoalValueType =
                when (id) {
                    0 -> Time
                    1 -> Steps
                    2 -> Distance
                    else -> Calories
                }
    }
}
