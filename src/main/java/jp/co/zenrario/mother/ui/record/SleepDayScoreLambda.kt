package jp.co.zenrario.mother.ui.record

import java.util.Date
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.sdk.model.SleepRecord

/** Lambda that gets the sleep score and yesterday's sleep score for the sleep detail view when the displayInfo is DAILY and RecordType.SLEEP */
val sleepDayScoreLambda = {
        sleepDetailRecord: Map<Date, SleepRecord>,
        displayInfo: RecordViewModel.DisplayInfo,
    ->
    if (displayInfo.recordType == RecordType.SLEEP && displayInfo.dateType == DateType.DAILY) {
        // The pair is non-null even when the date has no record; both scores are then null.
        Pair(
            sleepDetailRecord[displayInfo.date]?.score,
            sleepDetailRecord[displayInfo.date]?.scoreYesterday
        )
    } else null
}
