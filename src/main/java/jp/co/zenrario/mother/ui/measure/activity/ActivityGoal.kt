/*
 * Each constant pairs a title string and a drawable with one SDK ActivityGoalType. A single value
 * then both describes a goal for display and names its type for the SDK.
 */
package jp.co.zenrario.mother.ui.measure.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.sdk.ActivityGoalType

enum class ActivityGoal(
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
    val type: ActivityGoalType
) {
    RUN(
        R.string.measure_activity_goal_title_run,
        R.drawable.activity_outdoor_run,
        ActivityGoalType.INDOOR_RUN
    ),
    WALK(
        R.string.measure_activity_goal_title_walk,
        R.drawable.activity_outdoor_walk,
        ActivityGoalType.INDOOR_WALK
    ),
    HIIT(
        R.string.measure_activity_goal_title_hiit,
        R.drawable.activity_hiit,
        ActivityGoalType.HIIT
    )
}
