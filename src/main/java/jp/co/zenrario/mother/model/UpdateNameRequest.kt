package jp.co.zenrario.mother.model

/**
 * The new display name.
 */
data class UpdateNameRequest(
    val name: String
)
