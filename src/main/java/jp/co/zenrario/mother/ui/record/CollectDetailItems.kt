/*
 * Fills the record detail screen's six fixed detail rows from the view model's item lists, and
 * defines how the view model builds those lists. The fragment-side collector maps list index to
 * row: it hides unused rows, sets each used row's color icon, title and value-plus-unit text, and
 * can blank a row while keeping its space. The view model property chooses a source flow by record
 * type and forwards every list that flow emits.
 */
package jp.co.zenrario.mother.ui.record

import android.text.SpannableStringBuilder
import android.view.View

import androidx.core.content.ContextCompat

import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.sdk.model.RecordType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun RecordDetailFragment.collectDetailItems() {
    viewModel.detailItems.collect { list ->
        val dataList = listOf(
            binding.recordDetail0,
            binding.recordDetail1,
            binding.recordDetail2,
            binding.recordDetail3,
            binding.recordDetail4,
            binding.recordDetail5
        )
        // Rows beyond the list length are GONE. A list of 4 shows rows 0–3 and hides rows 4–5.
        // Items past index 5 have no row and are never shown.
        dataList.forEachIndexed { index, itemBinding ->
            itemBinding.root.visibility = if (index < list.size) View.VISIBLE else View.GONE
            // The check reads the visibility set just above, so only rows that have a matching
            // item get filled.
            if (itemBinding.root.visibility == View.VISIBLE) {
                val item = list[index]
                // The icon appears only when the item has a color resource. Otherwise it is
                // removed from the layout.
                itemBinding.icon.visibility =
                    if (item.backgroundColorRes != null) View.VISIBLE else View.GONE
                item.backgroundColorRes?.let {
                    itemBinding.icon.setBackgroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            it
                        )
                    )
                }

                // A null titleRes sets the title to null, which clears any title left from an
                // earlier emission.
                itemBinding.title.text = item.titleRes?.let { getString(it) }
                itemBinding.value.text = SpannableStringBuilder().apply {
                    append(item.value)
                    // The unit string goes right after the value with no separator. Without a
                    // unitRes, only the value is shown.
                    item.unitRes?.let { getString(it) }?.let { resourceString ->
                        append(resourceString.toSpannable(resourceString))
                    }
                }
                // An isInVisible item keeps its row's space but hides its content. This overrides
                // the VISIBLE set above.
                itemBinding.root.visibility =
                    if (item.isInVisible) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}

/**
 * Extension property whose getter returns a suspend lambda with a FlowCollector receiver. The
 * lambda emits everything from the flow chosen for info.recordType. Inside it,
 * this@collectDetailItems is the RecordViewModel, not the collector.
 */
val RecordViewModel.collectDetailItems: suspend FlowCollector<List<RecordViewModel.Item>>.(info: RecordViewModel.DisplayInfo) -> Unit
    get() = { info ->
    emitAll(
        when (info.recordType) {
            // Each supported type pairs its own repository record source with the same info and
            // view model.
            RecordType.STEP -> DetailItemsMapFlow(repository.walkRecord,
                info,
                this@collectDetailItems
            )

            RecordType.CALORIE -> DetailItemsMap2(repository.calorieRecord,
                info,
                this@collectDetailItems
            )

            RecordType.HEART_RATE -> DetailItemsMap3(repository.heartRateRecord,
                info,
                this@collectDetailItems
            )

            // Record types with no branch emit one empty list, which hides all six rows in the
            // fragment.
            RecordType.SKIN_TEMP -> RecordViewModelTemperatureFlow(repository.skinTempRecord,
                info,
                this@collectDetailItems
            )

            RecordType.ACTIVITY -> RecordViewModelActivityFlow(repository.activityRecord,
                info,
                this@collectDetailItems
            )

            else -> flowOf(emptyList())
        }
    )
}
