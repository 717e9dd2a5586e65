package jp.co.zenrario.mother.model

/**
 * The uid of the friend to cheer.
 */
data class SupRequest(
    val uid: String
)
