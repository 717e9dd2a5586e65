/*
 * Request body answering a friend request from uid with approve or reject.
 */
package jp.co.zenrario.mother.model

data class ReplyRequestFriendRequest(
    val uid: String,
    val status: STATUS
) {
    enum class STATUS {
        APPROVED,
        REJECTED
    }
}
