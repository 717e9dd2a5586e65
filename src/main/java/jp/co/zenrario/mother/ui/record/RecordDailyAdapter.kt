/*
 * RecyclerView adapter that shows one row per record type, fed by lists of Item submitted through
 * ListAdapter and compared with DIFF_CALLBACK. Each bound row gets an icon and a title chosen by
 * the item's type, plus a value text built by convertValue with the unit string from resources.
 * Tapping a row passes that row's Item to the onClick callback supplied at construction.
 */
package jp.co.zenrario.mother.ui.record

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemDailyRecordBinding
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.extension.to
import jp.co.zenrario.mother.extension.toFormatComma
import jp.co.zenrario.mother.extension.toKcal
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.extension.toSpannableTime
import jp.co.zenrario.mother.extension.toTime
import jp.co.zenrario.mother.sdk.model.RecordType

class RecordDailyAdapter(
    private val onClick: (item: Item) -> Unit,
) : ListAdapter<RecordDailyAdapter.Item, RecordDailyAdapter.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDailyRecordBinding = ItemDailyRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: Item = getItem(position)

        // A when used as an expression must cover every RecordType, so a new type needs a branch
        // here, in the title lookup and in convertValue.
        holder.binding.icon.setImageResource(
            when (item.type) {
                RecordType.STEP -> R.drawable.ic_step
                RecordType.SLEEP -> R.drawable.ic_sleep
                RecordType.HEART_RATE -> R.drawable.ic_heart_rate
                RecordType.SKIN_TEMP -> R.drawable.ic_skin_temp
                RecordType.CALORIE -> R.drawable.ic_calorie
                RecordType.ACTIVITY -> R.drawable.ic_activity
            }
        )

        holder.binding.title.text = holder.binding.title.context.getString(
            when (item.type) {
                RecordType.STEP -> R.string.record_step
                RecordType.SLEEP -> R.string.record_sleep
                RecordType.HEART_RATE -> R.string.record_heart_rate
                RecordType.SKIN_TEMP -> R.string.record_skin_temp
                RecordType.CALORIE -> R.string.record_calorie
                RecordType.ACTIVITY -> R.string.record_activity
            }
        )

        holder.binding.value.text = convertValue(
            type = item.type,
            value = item.value,
            context = holder.binding.root.context,
        )

        // The listener is replaced on every bind and captures the item bound at that moment, so a
        // recycled view reports its current item, not an earlier one.
        holder.binding.root.setOnClickListener {
            onClick.invoke(item)
        }
    }

    // Values that are not positive are treated as missing.
    private fun convertValue(type: RecordType, value: Float?, context: Context): SpannableString {
        // Every branch filters the value with takeIf { it > 0F }, so null, zero and negative
        // readings all reach the formatting helpers as null.
        return when (type) {
            RecordType.STEP -> {
                val unit: String = context.getString(R.string.unit_step)
                toSpannable(
                    str = toFormatComma(value?.takeIf { it > 0F }?.toInt(), unit),
                    unit = unit,
                )
            }
            RecordType.SLEEP -> {
                // toInt truncates any fraction, so 420.9F becomes 420 before toTime gets the hour
                // and minute unit strings.
                val time: String = value?.takeIf { it > 0F }?.toInt()
                    .toTime(context.getString(R.string.unit_hour_local), context.getString(R.string.unit_minuets_locale))
                // The same hour and minute strings given to toTime are passed again alongside the
                // formatted text.
                toSpannableTime(
                    str = time,
                    hour = context.getString(R.string.unit_hour_local),
                    minuets = context.getString(R.string.unit_minuets_locale),
                )
            }
            RecordType.HEART_RATE -> {
                val unit: String = context.getString(R.string.unit_bpm)
                toSpannable(
                    str = to(value?.takeIf { it > 0F }?.toInt(), unit),
                    unit = unit,
                )
            }
            RecordType.SKIN_TEMP -> {
                val unit: String = context.getString(R.string.unit_temp)
                toSpannable(
                    str = (value?.takeIf { it > 0F }?.format(1) ?: "--") + unit,
                    unit = unit,
                )
            }
            RecordType.CALORIE -> {
                val unit: String = context.getString(R.string.unit_kcal)
                toSpannable(
                    str = value?.takeIf { it > 0F }?.toInt().toKcal(unit),
                    unit = unit,
                )
            }
            // Converted exactly as SLEEP: truncated to Int, then formatted with the same hour and
            // minute units.
            RecordType.ACTIVITY -> {
                val time: String = value?.takeIf { it > 0F }?.toInt()
                    .toTime(context.getString(R.string.unit_hour_local), context.getString(R.string.unit_minuets_locale))
                toSpannableTime(
                    str = time,
                    hour = context.getString(R.string.unit_hour_local),
                    minuets = context.getString(R.string.unit_minuets_locale),
                )
            }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    class ViewHolder(val binding: ItemDailyRecordBinding) : RecyclerView.ViewHolder(binding.root)

    data class Item(
        val type: RecordType,
        val value: Float?,
    )

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            // Identity depends on type alone, so a new value for the same type updates the
            // existing row instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                // Data class equality compares both type and value, so a row is rebound only when
                // its value changes.
                return oldItem == newItem
            }
        }
    }
}
