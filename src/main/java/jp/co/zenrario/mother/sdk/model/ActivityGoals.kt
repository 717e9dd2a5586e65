package jp.co.zenrario.mother.sdk.model

import jp.co.zenrario.mother.sdk.ActivityGoalType
import jp.co.zenrario.mother.sdk.ActivityGoalValueType

/**
 * This class contains information about active activity goals.
 */
data class ActivityGoals (
        /**
         * A mapping between an activity type and a goal value.
         */
        var goals: Map<ActivityGoalType, ActivityGoalValue>
) {
    /**
     * This class contains information about a singular activity goal data set.
     * @see ActivityGoals
     */
    data class ActivityGoalValue(
            /**
             * The goal value type.
             */
            val valueType: ActivityGoalValueType,
            /**
             * The goal value.
             */
            val value: Int
    )
}
