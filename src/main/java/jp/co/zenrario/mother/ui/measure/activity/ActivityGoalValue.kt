/*
 * Holds a goal amount with its kind and converts it to and from the SDK's
 * ActivityGoals.ActivityGoalValue.
 */
package jp.co.zenrario.mother.ui.measure.activity

import jp.co.zenrario.mother.sdk.model.ActivityGoals

data class ActivityGoalValue(
    val valueType: ActivityGoalValueType,
    val value: Int
) {
    /**
     * The kind is mapped by enum constant name, so both enums need matching names. valueOf throws
     * IllegalArgumentException otherwise.
     */
    fun toSdkEntity(): ActivityGoals.ActivityGoalValue {
        return ActivityGoals.ActivityGoalValue(
            valueType = jp.co.zenrario.mother.sdk.ActivityGoalValueType.valueOf(valueType.name),
            value = value
        )
    }

    companion object {
        fun from(value: ActivityGoals.ActivityGoalValue): ActivityGoalValue {
            return ActivityGoalValue(
                valueType = ActivityGoalValueType.valueOf(value.valueType.name),
                value = value.value
            )
        }
    }
}
