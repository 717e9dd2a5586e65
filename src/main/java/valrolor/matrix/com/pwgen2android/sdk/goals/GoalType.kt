/*
 * Names the six workout kinds whose goals can be sent; each has a numeric id and a readable label,
 * which is stored in time.
 */
package valrolor.matrix.com.pwgen2android.sdk.goals

sealed class GoalType (val time: String, val id: Int) {
    object OutdoorRun : GoalType ("Outdoor Run", 0)
    object OutdoorWalk : GoalType ("Outdoor Walk", 1)
    object OutdoorCycle : GoalType ("Outdoor Cycle", 2)
    object IndoorRun : GoalType ("Indoor Run", 3)
    object IndoorWalk : GoalType ("Indoor Walk", 4)
    object HIIT : GoalType ("HIIT", 5)

    companion object {
        /**
         * Any id outside 0–4, such as -1 or 9, resolves to HIIT.
         */
        fun getType (id: Int) : GoalType =
                when (id) {
                    0 -> OutdoorRun
                    1 -> OutdoorWalk
                    2 -> OutdoorCycle
                    3 -> IndoorRun
                    4 -> IndoorWalk
                    else -> HIIT
                }
    }
}
