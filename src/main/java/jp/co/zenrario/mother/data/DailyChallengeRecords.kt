/*
 * Reads today's sleep minutes (truncated to Int) and today's step count, treating a missing step
 * value as zero.
 */
package jp.co.zenrario.mother.data

import java.util.Date

internal suspend fun MotherRepository.fetchDaySleepMinutes(): Int = fetchDaySleep(Date()).toInt()

internal suspend fun MotherRepository.fetchDayStepCount(): Int =
    mother.getDayWalkRecord(0).steps ?: 0
