/*
 * Decides whether the daily detail has nothing to show for the chosen record type.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.sdk.model.RecordType

internal object IsDayDetailEmpty : Function3<RecordViewModel.DisplayInfo, Map<Date, Map<RecordType, Float>>, Boolean, Boolean> {
    override fun invoke(
        displayInfo: RecordViewModel.DisplayInfo,
        summaryDayRecord: Map<Date, Map<RecordType, Float>>,
        isLoading: Boolean,
    ): Boolean {
        // A missing record type or a missing day both count as not empty.
        val recordType = displayInfo.recordType ?: return false
        val dayData = summaryDayRecord[displayInfo.date] ?: return false
        // The test is exact: 0.1F is not empty, and a type absent from dayData gives null, which
        // is also not empty.
        return !isLoading && displayInfo.dateType == DateType.DAILY && dayData[recordType] == 0F
    }
}
