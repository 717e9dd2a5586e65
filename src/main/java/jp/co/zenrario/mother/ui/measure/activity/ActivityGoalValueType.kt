/*
 * Kinds of goal amount, each with a label string and a unit string. Their names must match the
 * SDK's ActivityGoalValueType constants for ActivityGoalValue to convert them.
 */
package jp.co.zenrario.mother.ui.measure.activity

import androidx.annotation.StringRes
import jp.co.zenrario.mother.R

enum class ActivityGoalValueType(
    @StringRes val titleRes: Int,
    @StringRes val unitRes: Int
) {
    Calories(R.string.measure_activity_goal_value_title_calories, R.string.unit_kcal),
    Steps(R.string.measure_activity_goal_value_title_step, R.string.unit_step),
    Time(R.string.measure_activity_goal_value_title_time, R.string.unit_minuets_locale),
}
