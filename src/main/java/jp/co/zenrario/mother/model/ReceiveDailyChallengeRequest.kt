/*
 * Request body naming which daily challenge the user wants to receive.
 */
package jp.co.zenrario.mother.model

data class ReceiveDailyChallengeRequest(
    val daily_challenge_id: String
)
