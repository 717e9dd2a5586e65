/*
 * Names the five sleep score categories that SleepAdvice entries are tagged with.
 */
package jp.co.zenrario.mother.ui.record

enum class SleepScoreType {
    RegularityScore,
    LengthScore,
    AwakeScore,
    SleepEfficiencyScore,
    DsScore
}
