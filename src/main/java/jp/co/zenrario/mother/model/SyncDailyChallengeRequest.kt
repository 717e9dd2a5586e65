/*
 * Request body of daily challenge counts, where any field may be null.
 */
package jp.co.zenrario.mother.model

data class SyncDailyChallengeRequest(
    val sync_count: Int?,
    val walk_steps: Int?,
    val sleep_count: Int?
)
