package jp.co.zenrario.mother.model

/**
 * The uid of the friend to remove.
 */
data class RemoveFriendRequest(
    val uid: String
)
