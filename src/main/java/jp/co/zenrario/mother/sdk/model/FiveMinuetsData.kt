/*
 * Holds a timed interval's raw sleep code, resolved to SleepType by value, or null if none
 * matches.
 */
package jp.co.zenrario.mother.sdk.model

data class FiveMinuetsData(
    val startTime: Long,
    val endTime: Long,
    val sleepType: Int
) {
    val sleepType_2: SleepType?
        get() = SleepType.values().find { it.value == this.sleepType }
}
