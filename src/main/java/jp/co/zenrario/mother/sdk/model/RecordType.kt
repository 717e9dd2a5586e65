/*
 * Enumerates record kinds, each carrying a module-internal string key.
 */
package jp.co.zenrario.mother.sdk.model

enum class RecordType(internal val key: String) {
    HEART_RATE("heartRate"),
    SKIN_TEMP("skinTemperature"),
    STEP("walk"),
    CALORIE("calorie"),
    SLEEP("sleep"),
    ACTIVITY("activity");
}
