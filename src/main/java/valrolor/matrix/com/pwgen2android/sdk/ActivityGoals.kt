/*
 * Mutable holder for activity goal values, each an Int defaulting to zero.
 */
package valrolor.matrix.com.pwgen2android.sdk

data class ActivityGoals(var type: Int = 0, var time: Int = 0, var calories: Int = 0, var steps: Int = 0,
                         var distance: Int = 0)
