package jp.co.zenrario.mother.sdk.model

import jp.co.zenrario.mother.sdk.ActivityGoalType

/**
 * This class contains information about an activity data query.
 */
data class ActivityData(
        /**
         * The type of goal this activity data is associated with.
         */
        val type: ActivityGoalType,
        /**
         * The time spent doing an activity.
         */
        val time: Int,
        /**
         * The number of steps taken.
         */
        val steps: Int,
        /**
         * The number of calories burned.
         */
        val calories: Int
)
