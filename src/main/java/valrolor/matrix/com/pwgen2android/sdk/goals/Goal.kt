/*
 * Mutable, serializable goal values as the caller supplies them; goalValueType holds a
 * GoalValueType id.
 */
package valrolor.matrix.com.pwgen2android.sdk.goals

import java.io.Serializable

data class Goal(
        // 0 = time, 1 = steps, 2 = distance, 3 = calories
        var goalValueType: Int = GoalValueType.Time.id,
        var time: Int = 0,
        var steps: Int = 0,
        var calories: Int = 0,
        var distance: Int = 0) : Serializable
