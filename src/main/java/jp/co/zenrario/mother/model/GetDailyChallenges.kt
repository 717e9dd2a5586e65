/*
 * Holds the list of daily challenges, each with a category, an energy value and nullable
 * completion and receipt timestamps.
 */
package jp.co.zenrario.mother.model

import java.util.Date

/**
 * 今日のチャレンジ
 */
data class GetDailyChallenges(
    val daily_challenges: List<DailyChallenge>
) {
    data class DailyChallenge(
        val id: String,
        val title: String,
        val description: String,
        val type: Type,
        val energy: Int,
        val completed_at: Date?,
        val received_at: Date?
    ) {
        /**
         * The category of a challenge, one of five fixed values.
         */
        enum class Type {
            SYNC,
            WALK,
            SLEEP,
            SUP,
            SPECIAL,
        }
    }
}
