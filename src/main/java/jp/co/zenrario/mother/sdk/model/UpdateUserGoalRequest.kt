/*
 * Groups five integer goal values: calories, steps, sleep, distance and power.
 */
package jp.co.zenrario.mother.sdk.model

data class UpdateUserGoalRequest(
    val calories: Int,
    val steps: Int,
    val sleep: Int,
    val distance: Int,
    val power: Int,
)
