/*
 * Pairs each incoming float with the record type chosen by the display info, or emits null, and
 * forwards the result.
 */
package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.RecordType
import kotlinx.coroutines.flow.FlowCollector

class TotalTextPairFlowCollector(
    private val downstream: FlowCollector<Pair<Float, RecordType?>?>,
    private val displayInfo: RecordViewModel.DisplayInfo
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Daily sleep is the one case paired with a null type, so 7.5 becomes (7.5, null).
        downstream.emit(
            if (displayInfo.dateType == DateType.DAILY && displayInfo.recordType == RecordType.SLEEP) {
                (value to null)
            } else {
                // If recordType is null, the whole emission is null rather than a pair.
                displayInfo.recordType?.let { value to it }
            }
        )
    }
}
