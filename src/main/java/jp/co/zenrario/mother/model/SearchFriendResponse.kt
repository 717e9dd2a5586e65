/*
 * Search result giving a user's uid, name and friend request status.
 */
package jp.co.zenrario.mother.model

data class SearchFriendResponse(
    val uid: String,
    val name: String,
    val status: Status
) {
    enum class Status {
        SENT,
        RECEIVED,
        APPROVED,
        REJECTED,
        FOUND
    }
}
