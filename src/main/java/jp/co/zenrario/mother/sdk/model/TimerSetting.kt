/*
 * Holds a time as separate hour, minute and second integers.
 */
package jp.co.zenrario.mother.sdk.model

data class TimerSetting(
    val hour: Int,
    val min: Int,
    val sec: Int
)
