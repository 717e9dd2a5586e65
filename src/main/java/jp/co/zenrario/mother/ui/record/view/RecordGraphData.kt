/*
 * Bundles one graph item's display info, a flow of activity record lists and an optional goal.
 */
package jp.co.zenrario.mother.ui.record.view

import jp.co.zenrario.mother.sdk.model.ActivityRecordData
import jp.co.zenrario.mother.ui.record.RecordViewModel
import kotlinx.coroutines.flow.Flow

data class RecordGraphData(
    val displayInfo: RecordViewModel.DisplayInfo,
    val list: Flow<List<ActivityRecordData>>,
    val goal: Int?
)
