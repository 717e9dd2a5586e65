package jp.co.zenrario.mother.ui.record

import android.util.Log
import java.util.Date
import jp.co.zenrario.mother.sdk.model.RecordType

/** Lambda that tells whether the day in [RecordViewModel.DisplayInfo] has no records or only zero values. */
val isDayEmptyLambda = { displayInfo: RecordViewModel.DisplayInfo, summaryDayRecord: Map<Date, Map<RecordType, Float>>, noCache: Boolean ->
    var isEmpty = true
    val recordMap = summaryDayRecord[displayInfo.date]
    Log.d("=======", recordMap.toString())
    if (!recordMap.isNullOrEmpty()) {
        // A missing date, an empty map or a map of only zero values all leave the day counted as
        // empty.
        for (n in recordMap.entries) {
            // Any value other than exactly zero counts as data, including negatives and NaN.
            if (n.value != 0.0f) {
                isEmpty = false
                break
            }
        }
    }
    isEmpty
}
