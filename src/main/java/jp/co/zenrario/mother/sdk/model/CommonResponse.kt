/*
 * Wraps a single status string, with value-based equality and copying from the data class.
 */
package jp.co.zenrario.mother.sdk.model

data class CommonResponse(
    val status: String
)
