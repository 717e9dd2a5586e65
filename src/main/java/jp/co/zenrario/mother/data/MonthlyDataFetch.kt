/*
 * Loads one month of records of a single type, for the month holding the given date, into the
 * repository's records. Five types go through monthlyProcess with their matching holder.
 * Activities are deduplicated, split into one response per day and summed into each day's summary
 * as minutes. Other types do nothing.
 */
package jp.co.zenrario.mother.data

import java.time.Instant
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.RecordType

internal suspend fun MotherRepository.fetchMonthlyData(date: Date, recordType: RecordType) {
    val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(Date().time), ZoneId.systemDefault())
    val end = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.time), ZoneId.systemDefault())
    // Counts months back from now, ignoring days: month 3 now and month 12 of the prior year gives
    // 12 + 3 - 12 = 3.
    val month = (now.year - end.year) * 12 + now.monthValue - end.monthValue

    when (recordType) {
        RecordType.HEART_RATE -> monthlyProcess(
            recordType,
            date,
            heartRateRecord
        ) {
            mother.getMonthHeartRateRecord(month)
        }

        RecordType.SKIN_TEMP -> monthlyProcess(recordType, date, skinTempRecord) {
            mother.getMonthSkinTemperatureRecord(month)
        }

        RecordType.STEP -> monthlyProcess(recordType, date, walkRecord) {
            mother.getMonthWalkRecord(month)
        }

        RecordType.CALORIE -> monthlyProcess(recordType, date, calorieRecord) {
            mother.getMonthCarolieRecord(month)
        }

        RecordType.SLEEP -> monthlyProcess(recordType, date, sleepMonthRecord) {
            mother.getMonthSleepRecord(month)
        }

        RecordType.ACTIVITY -> {
            // 運動データ
            val activityData = mother.getMonthActivities(month)

            // Keeps the first record for each start time and drops later records with an equal
            // startTime.
            val seen = mutableSetOf<Long>()
            val activityDistinct = mutableListOf<GetActivitiesResponse.RecordData>()
            activityData.forEach {
                if (seen.add(it.startTime)) {
                    activityDistinct.add(it)
                }
            }

            val start = YearMonth.from(
                LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(date.time),
                    ZoneId.systemDefault()
                )
            )

            val newMonthActivityRecord = activityRecord.value.toMutableMap()
            // Walks every day of the date's month, keyed by its local midnight in the system zone.
            for (monthDay in 1..start.lengthOfMonth()) {
                val startDate = start.atDay(monthDay).atStartOfDay(ZoneId.systemDefault())
                val targetTimestamp = startDate.toInstant().toEpochMilli()

                newMonthActivityRecord[Date(targetTimestamp)] = GetActivitiesResponse(
                    activityDistinct.filter {
                        truncateDay(Date(it.startTime)).time == targetTimestamp
                    }
                )

                // データ全部
                val newSummaryRecord = summaryDayRecord.value.toMutableMap()
                // 現在の日付のデータ
                val updateRecordData = (newSummaryRecord[Date(targetTimestamp)]
                    ?: mutableMapOf()).toMutableMap()

                // Total activity minutes for the day, from summed end minus start in milliseconds
                // divided by 60000: 5400000 ms gives 90, and no records gives 0.
                updateRecordData[RecordType.ACTIVITY] =
                    newMonthActivityRecord[Date(targetTimestamp)]?.records?.takeIf { it.isNotEmpty() }
                        ?.sumOf { it.endTime - it.startTime }
                        ?.toFloat()
                        ?.div(1000 * 60) ?: 0F

                newSummaryRecord[Date(targetTimestamp)] = updateRecordData
                // Emits the summary once per day, and each pass reads summaryDayRecord.value again
                // instead of a map taken before the loop.
                summaryDayRecord.emit(newSummaryRecord)
            }
            // Activity records are emitted once, after every day is filled.
            activityRecord.emit(newMonthActivityRecord)
        }

        else -> {}
    }
}
