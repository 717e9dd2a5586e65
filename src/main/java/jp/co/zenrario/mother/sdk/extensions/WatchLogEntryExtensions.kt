/*
 * Splits watch log entries into resting, walking and sleep records, each built from a reversed
 * copy so the last input entry comes first. isSleep alone decides sleep records. Non-sleep entries
 * go to resting when walking plus running steps is zero and to walking when it is positive. Each
 * extractor makes one pass and copies the entry's calorie, heart-rate variability, pulse and power
 * or temperature readings into its own record type. In all three, averageHeartRate, totalHeartRate
 * and pulseCount are all filled from pulseCount.
 */
package jp.co.zenrario.mother.sdk.extensions

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.LogType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RestingLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WalkingLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry

/**
 * Selects non-sleep entries with zero total steps. For example, walking 0 and running 0 qualifies,
 * while walking 0 and running 3 goes to the walking list instead.
 */
internal fun List<WatchLogEntry>.extractRestingLogs(): List<RestingLog> {
    // The receiver list is left untouched because reversed works on a new list.
    val logs = this.reversed().toMutableList()
    val restingLogs = mutableListOf<RestingLog>()

    logs.forEach { entry ->
        if (entry.walkingSteps + entry.runningSteps == 0L && !entry.isSleep) {
            restingLogs.add(
                RestingLog(
                    timestamp = entry.timestamp,
                    averageHeartRate = entry.pulseCount.toFloat(),
                    temperature = entry.watchPowerLog.thermalGen,
                    solarAmount = entry.watchPowerLog.solarGen,
                    ambientTemperature = entry.watchPowerLog.skinTemp,
                    caseTemperature = entry.watchPowerLog.caseTemp,
                    activeCalories = entry.activeCalories,
                    heartRateVariability = entry.hrv,
                    basalMetabolismCalories = entry.bmrCalories,
                    totalHeartRate = entry.pulseCount,
                    pulseCount = entry.pulseCount
                )
            )
        }
    }
    return restingLogs
}

/**
 * The Long step sum is narrowed with toInt, so walking 10 plus running 5 gives steps 15. Here
 * thermalGen fills mainBatteryGen, while the resting and sleep records put it in temperature.
 */
internal fun List<WatchLogEntry>.extractWalkingLogs(): List<WalkingLog> {
    val logs = this.reversed().toMutableList()
    val walkingLogs = mutableListOf<WalkingLog>()

    logs.forEach { entry ->
        if (entry.walkingSteps + entry.runningSteps > 0L && !entry.isSleep) {
            walkingLogs.add(
                WalkingLog(
                    timestamp = entry.timestamp,
                    steps = (entry.walkingSteps + entry.runningSteps).toInt(),
                    activeCalories = entry.activeCalories,
                    basalMetabolismCalories = entry.bmrCalories,
                    averageHeartRate = entry.pulseCount.toFloat(),
                    heartRateVariability = entry.hrv,
                    totalHeartRate = entry.pulseCount,
                    pulseCount = entry.pulseCount,
                    distance = entry.distance,
                    mainBatteryGen = entry.watchPowerLog.thermalGen,
                    caseTemperature = entry.watchPowerLog.caseTemp,
                    ambientTemperature = entry.watchPowerLog.skinTemp,
                    solarAmount = entry.watchPowerLog.solarGen
                )
            )
        }
    }
    return walkingLogs
}

/**
 * Entries are picked by isSleep regardless of their step counts, so a sleep entry with steps lands
 * only here.
 */
internal fun List<WatchLogEntry>.extractSleepLogs(): List<SleepLog> {
    val logs = this.reversed().toMutableList()
    val sleepLogs = mutableListOf<SleepLog>()

    logs.forEach { entry ->
        if (entry.isSleep) {
            sleepLogs.add(
                SleepLog(
                    timestamp = entry.timestamp,
                    averageHeartRate = entry.pulseCount.toFloat(),
                    temperature = entry.watchPowerLog.thermalGen,
                    solarAmount = entry.watchPowerLog.solarGen,
                    ambientTemperature = entry.watchPowerLog.skinTemp,
                    caseTemperature = entry.watchPowerLog.caseTemp,
                    activeCalories = entry.activeCalories,
                    heartRateVariability = entry.hrv,
                    basalMetabolismCalories = entry.bmrCalories,
                    totalHeartRate = entry.pulseCount,
                    pulseCount = entry.pulseCount,
                    sleepType = when (entry.state) {
                        // state is matched against the enumValue of three LogType constants. Any
                        // other state value becomes SLEEP_AWAKE.
                        LogType.SleepRestless.enumValue -> SleepType.RESTLESS
                        LogType.SleepLight.enumValue -> SleepType.LIGHT
                        LogType.SleepDeep.enumValue -> SleepType.DEEP
                        else -> SleepType.SLEEP_AWAKE
                    }
                )
            )
        }
    }
    return sleepLogs
}
