/*
 * Request body sending one of the user's gifts to a target user.
 */
package jp.co.zenrario.mother.model

data class SendGiftRequest(
    val user_gift_id: String,
    val target_user_id: String
)
