/*
 * Groups profile fields, each nullable, with birthday held as a Long.
 */
package jp.co.zenrario.mother.sdk.model

data class UpdateUserInfoRequest(
    val birthday: Long?,
    val weight: Float?,
    val height: Float?,
    val gender: Gender?
)
