/*
 * Produces one adapter item per RecordType in enum order. A missing day or type counts as 0, so
 * the list length never depends on the data.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.RecordType

internal object DailyActivitiesFunction {
    operator fun invoke(
        displayInfo: RecordViewModel.DisplayInfo,
        summaryDayRecord: Map<Date, Map<RecordType, Float>>
    ): List<RecordDailyAdapter.Item> {
        val today = summaryDayRecord[displayInfo.date]
        return RecordType.values().map { RecordDailyAdapter.Item(it, today?.getOrDefault(it, 0f) ?: 0f) }
    }
}
