/*
 * Defines two gender constants, whose ordinals follow declaration order, men first.
 */
package jp.co.zenrario.mother.sdk.model

enum class Gender {
    men,
    women
}
