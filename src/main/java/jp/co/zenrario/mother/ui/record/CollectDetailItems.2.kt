package jp.co.zenrario.mother.ui.record

import jp.co.zenrario.mother.sdk.model.RecordType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * The view model is passed to each converter. Types without a branch emit one empty list, so
 * collectors still receive a value.
 */
val RecordViewModel.collectDetailItems: suspend FlowCollector<Any?>.(info: RecordViewModel.DisplayInfo) -> Unit
    get() = { info ->
    emitAll(
        when (info.recordType) {
            RecordType.STEPS -> repository.walkRecord.toStepDetailItems(
                info,
                this@collectDetailItems
            )

            RecordType.CALORIES -> repository.calorieRecord.toCalorieDetailItems(
                info,
                this@collectDetailItems
            )

            RecordType.HEART_RATE -> repository.heartRateRecord.toHeartRateDetailItems(
                info,
                this@collectDetailItems
            )

            RecordType.SKIN_TEMP -> repository.skinTempRecord.toSkinTempDetailItems(
                info,
                this@collectDetailItems
            )

            RecordType.ACTIVITY -> repository.activityRecord.toActivityDetailItems(
                info,
                this@collectDetailItems
            )

            else -> flowOf(emptyList<Any>())
        }
    )
}
