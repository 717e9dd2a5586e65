package jp.co.zenrario.mother.model

/**
 * The uid of the user asked to become a friend (SearchFriendResponse.uid).
 */
data class RequestFriendRequest(
    val uid: String
)
