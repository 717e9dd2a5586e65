/*
 * Binds one row per record type in a weekly graph: an icon, a title, today's value, three axis
 * labels and seven day bars built from the HomeRecord's day0..day6 entries. onBindViewHolder turns
 * each type's daily data into (low, high) pairs and derives a shared scale minimum and maximum
 * from them. It labels the axis through convertValue and highlights today's weekday. Bar margins
 * are computed in a posted callback because they depend on the laid-out positions of the label and
 * divider views. Rows are diffed by RecordType, so two Items of one type would be treated as the
 * same row.
 */
package jp.co.zenrario.mother.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemHomeWeeklyActivityBinding
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.extension.toFormatComma
import jp.co.zenrario.mother.extension.toKcal
import jp.co.zenrario.mother.extension.toTime
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.extension.toSpannableTime
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.sdk.model.RecordType
import org.threeten.bp.LocalDateTime

class HomeWeeklyActivityAdapter: ListAdapter<HomeWeeklyActivityAdapter.Item, HomeWeeklyActivityAdapter.ViewHolder>(
    DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            // Row identity is the RecordType alone. A changed HomeRecord for the same type is
            // caught by data-class equality in areContentsTheSame, so that row rebinds in place.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(val binding: ItemHomeWeeklyActivityBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * data is nullable. With no record, pairs is empty and max is null, so every label and today's
     * value go through convertValue with a null value.
     */
    data class Item(
        val type: RecordType,
        val data: HomeRecord?
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeWeeklyActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // This when and the one for the title are expressions without else, so they must cover
            // every RecordType; adding a type fails to compile until it gets an icon and a title.
            icon.setImageResource(
                when (item.type) {
                    RecordType.STEP -> R.drawable.ic_step
                    RecordType.SLEEP -> R.drawable.ic_sleep
                    RecordType.HEART_RATE -> R.drawable.ic_heart_rate
                    RecordType.SKIN_TEMP -> R.drawable.ic_skin_temp
                    RecordType.CALORIE -> R.drawable.ic_calorie
                    RecordType.ACTIVITY -> R.drawable.ic_activity
                }
            )
            title.text = title.context.getString(
                when (item.type) {
                    RecordType.STEP -> R.string.record_step
                    RecordType.SLEEP -> R.string.record_sleep
                    RecordType.HEART_RATE -> R.string.record_heart_rate
                    RecordType.SKIN_TEMP -> R.string.record_skin_temp
                    RecordType.CALORIE -> R.string.record_calorie
                    RecordType.ACTIVITY -> R.string.record_activity
                }
            )

            // Each branch yields seven entries in day0..day6 order, each a Pair(low, high) or null
            // for a day with no positive reading. Steps, sleep and calories use 0 as the low end;
            // heart rate and skin temperature use the day's min and max. ACTIVITY and a missing
            // record both become an empty list.
            val pairs = when (item.type) {
                RecordType.STEP -> {
                    item.data?.walk?.let {
                        listOf(
                            it.day0, it.day1, it.day2, it.day3, it.day4, it.day5, it.day6
                        ).map { value -> value?.takeIf { v -> v > 0 }?.toFloat() }.map { value -> value?.let { v -> Pair(0f, v) } }
                    }
                }
                RecordType.SLEEP -> {
                    item.data?.sleep?.let {
                        listOf(
                            it.day0, it.day1, it.day2, it.day3, it.day4, it.day5, it.day6
                        ).map { value -> value.takeIf { v -> v > 0 }?.toFloat() }.map { value -> value?.let { v -> Pair(0f, v) } }
                    }
                }
                RecordType.HEART_RATE -> {
                    item.data?.heartRate?.let {
                        listOf(
                            it.day0, it.day1, it.day2, it.day3, it.day4, it.day5, it.day6
                        ).map { data ->
                            data?.takeIf { d -> d.min > 0f }?.let { d ->
                                Pair(d.min, d.max)
                            }
                        }
                    }
                }
                // Skin temperature values are divided by 4 here and again for today's value, so
                // the bars, labels and value share one scale. A missing or non-positive max leaves
                // the high end null.
                RecordType.SKIN_TEMP -> {
                    item.data?.skinTemperature?.let {
                        listOf(
                            it.day0, it.day1, it.day2, it.day3, it.day4, it.day5, it.day6
                        ).map { data ->
                            data?.takeIf { d -> d.min > 0f }?.let { d ->
                                Pair(d.min / 4f, d.max?.takeIf { it > 0f }?.let { max ->
                                    max / 4f
                                })
                            }
                        }
                    }
                }
                RecordType.CALORIE -> {
                    item.data?.calories?.let {
                        listOf(
                            it.day0, it.day1, it.day2, it.day3, it.day4, it.day5, it.day6
                        ).map { value ->
                            value?.takeIf { v -> v > 0 }?.let { v -> v.toFloat() }
                        }.map { value -> value?.let { v -> Pair(0f, v) } }
                    }
                }
                RecordType.ACTIVITY -> null
            } ?: listOf()

            // max is null only when pairs is empty; a null day counts as 0 here.
            val max = pairs.map {
                it?.second ?: 0f
            }.maxOrNull()

            // min is the smallest positive low end. It stays 0 for the types whose low end is 0,
            // and 0 then means bars rise from the divider.
            val min = pairs.mapNotNull { it?.first?.takeIf { value -> value > 0f } }.minOrNull() ?: 0f

            // A zero max makes the inner let return null, so the run branch handles both an empty
            // list and a week of empty days. With no positive min, the lower labels sit at thirds
            // of max: for a max of 9000 steps, min reads 3000 and middle 6000. For heart rate with
            // min 60 and max 120, middle reads 90.
            max?.let { maxValue ->
                maxValue.takeIf { it != 0f }?.let {
                    this@with.max.text = convertValue(item.type, it, holder.binding.root.context)
                    this@with.min.text = convertValue(item.type,
                        if (min > 0f) min else (maxValue / 3), holder.binding.root.context)
                    middle.text = convertValue(item.type,
                        if (min > 0f) (min + maxValue) / 2f else (maxValue * 2f / 3f), holder.binding.root.context)
                }
            } ?: run {
                this@with.max.text = convertValue(item.type, null, holder.binding.root.context)
                this@with.min.text = convertValue(item.type, null, holder.binding.root.context)
                middle.text = convertValue(item.type, null, holder.binding.root.context)
            }

            val dateOfWeeks = listOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
            val now = LocalDateTime.now()
            // DayOfWeek numbers Monday as 1 through Sunday as 7. The modulo maps Sunday to 0 and
            // leaves every other day at its own slot, so Wednesday's 3 picks wednesday.
            val dayOfToday = (now.dayOfWeek.value) % dateOfWeeks.size

            // Today's value comes from the separate today fields, not from the day0..day6 list,
            // and is shown only when positive.
            val todayValue = when (item.type) {
                RecordType.STEP -> item.data?.walk?.today?.toFloat()?.takeIf { it > 0f }
                RecordType.SLEEP -> item.data?.sleep?.sleepToday?.toFloat()?.takeIf { it > 0f }
                RecordType.HEART_RATE -> item.data?.heartRate?.today?.takeIf { it > 0f }
                RecordType.SKIN_TEMP -> item.data?.skinTemperature?.today?.takeIf { it > 0f }?.let { it / 4f }
                RecordType.CALORIE -> item.data?.calories?.today?.toFloat()?.takeIf { it > 0f }
                RecordType.ACTIVITY -> null
            }
            value.text = convertValue(item.type, todayValue, holder.binding.root.context)

            // The else branch resets the background and text color, which a recycled holder may
            // still carry from an earlier bind.
            dateOfWeeks.forEachIndexed { index, textView ->
                if (dayOfToday == index) {
                    textView.setBackgroundResource(R.drawable.bg_home_weekly_day_of_week)
                    textView.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
                } else {
                    textView.background = null
                    textView.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.grey_700))
                }
            }

            val itemsData = listOf(sundayValue, mondayValue, tuesdayValue, wednesdayValue, thursdayValue, fridayValue, saturdayValue)

            // A bar shows only for days up to today in the Sunday-first order, and only when that
            // day has a pair. Bars rising from the divider get a rounded top only, while floating
            // range bars get rounded ends.
            itemsData.forEachIndexed { index, view ->
                view.visibility = if (dayOfToday >= index && pairs.elementAtOrNull(index) != null) View.VISIBLE else View.GONE
                view.setBackgroundResource(if (min == 0f) R.drawable.bar_graph_rounded_top_4dp else R.drawable.bar_graph_rounded_corners_8dp)
                // Only today's bar receives the type's tint.
                if (dayOfToday == index) {
                    view.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(view.context,
                        when (item.type) {
                            RecordType.STEP -> R.color.data_walk
                            RecordType.SLEEP -> R.color.data_sleep
                            RecordType.HEART_RATE -> R.color.data_heart_rate
                            RecordType.SKIN_TEMP -> R.color.data_skin_temp
                            RecordType.CALORIE -> R.color.data_calorie
                            RecordType.ACTIVITY -> R.color.data_activity
                        })
                    )
                }
            }

            // Once the container is laid out, place each bar between its min and max on the graph scale
            max?.let { maxValue ->
                container.apply {
                    // The posted block runs on the UI thread after the pending layout. By then the
                    // positions of the max, min and divider views and the container width are
                    // known; read earlier, they could still be 0.
                    post {
                        minWidth = container.width
                        with(ConstraintSet()) {
                            clone(container)
                            // A zero range, as when every day shares one value, becomes 1 so the
                            // scaling never divides by zero.
                            val range = (maxValue - min).takeIf { it != 0f } ?: 1f
                            // graphHeight spans from the top of the max label down to the divider
                            // when min is 0, or down to the bottom of the min label otherwise.
                            pairs.forEachIndexed { index, pair ->
                                val graphHeight = if (min == 0f) divider.top - holder.binding.max.top else holder.binding.min.bottom - holder.binding.max.top

                                // Equal ends are widened by one unit so the bar keeps some height.
                                // This covers a heart rate day whose min equals its max, and a
                                // null pair.
                                var pairValue = pair?.second ?: 0f
                                val pairMinValue = pair?.first ?: 0f
                                if (pairValue == pairMinValue) {
                                    pairValue += 1f
                                }

                                // The top margin is graphHeight less the scaled high end. With min
                                // 60, max 120, graphHeight 300 and a day of (80, 100), the top
                                // margin is 300 - 40 * 300 / 60 = 100 and the bottom margin is 300
                                // * 20 / 60 = 100, so the bar fills the middle 100 pixels.
                                setMargin(itemsData[index].id, ConstraintSet.TOP,
                                    (( graphHeight.toFloat() - (pairValue.toFloat() - min) * graphHeight.toFloat() / range).toInt()))
                                // The bottom edge is anchored to the same view that graphHeight
                                // was measured against. The bottom margin then lifts it by the
                                // scaled low end.
                                if (min == 0f) {
                                    connect(itemsData[index].id, ConstraintSet.BOTTOM, divider.id, ConstraintSet.TOP)
                                } else {
                                    connect(itemsData[index].id, ConstraintSet.BOTTOM, holder.binding.min.id, ConstraintSet.BOTTOM)
                                }
                                setMargin(itemsData[index].id, ConstraintSet.BOTTOM,
                                    ((graphHeight.toFloat() * (pairMinValue.toFloat() - min) / range)).toInt())
                            }
                            // applyTo writes the edited clone back as the container's constraints,
                            // replacing what clone copied.
                            applyTo(holder.binding.container)
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats a value with its type's unit as a SpannableString for the labels and today's value.
     * Every type except skin temperature is truncated to Int first, so 72.9 bpm is formatted as
     * 72. A null value is handed on to the extension functions, except for skin temperature, which
     * shows -- followed by its unit.
     */
    private fun convertValue(type: RecordType, value: Float?, context: Context): SpannableString {
        return when (type) {
            RecordType.STEP -> value?.toInt().let {
                val unit = context.getString(R.string.unit_step)
                it.toFormatComma(unit).toSpannable(unit)
            }
            RecordType.SLEEP -> {
                value?.toInt().toTime(context.getString(R.string.unit_hour_local),
                    context.getString(R.string.unit_minuets_locale))
                    .toSpannableTime(context.getString(R.string.unit_hour_local),
                        context.getString(R.string.unit_minuets_locale))
            }
            RecordType.HEART_RATE -> value?.toInt().let {
                val unit = context.getString(R.string.unit_bpm)
                it.toFormatComma(unit).toSpannable(unit)
            }
            RecordType.SKIN_TEMP -> {
                val unit = context.getString(R.string.unit_temp)
                value?.format(1)?.plus(unit).orEmpty().ifEmpty { "--$unit" }.toSpannable(unit)
            }
            RecordType.CALORIE -> value?.toInt().let {
                val unit = context.getString(R.string.unit_kcal)
                it.toKcal(unit).toSpannable(unit)
            }
            // ACTIVITY has no weekly data, so its labels and value are left blank.
            RecordType.ACTIVITY -> SpannableString("")
        }
    }
}
