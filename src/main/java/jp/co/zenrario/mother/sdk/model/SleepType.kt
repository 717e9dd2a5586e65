/*
 * Enumerates sleep stages, each with an integer code from 0 to 3.
 */
package jp.co.zenrario.mother.sdk.model

enum class SleepType(val value: Int) {
    SLEEP_AWAKE(0),
    RESTLESS(1),
    LIGHT(2),
    DEEP(3),
}
