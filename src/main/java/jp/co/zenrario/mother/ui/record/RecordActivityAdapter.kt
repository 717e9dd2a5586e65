/*
 * Binds activity records into RecyclerView rows, showing each record's type icon and name, start
 * time, duration, steps, calories and average heart rate. Each value is first built as text that
 * includes its unit label, then turned into a spannable so the unit parts can be styled separately
 * from the numbers. The diff callback never matches two items, so every submitted list replaces
 * all rows instead of moving or keeping matched ones.
 */
package jp.co.zenrario.mother.ui.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemRecordActivityBinding
import jp.co.zenrario.mother.extension.millisecondsToSeconds
import jp.co.zenrario.mother.extension.to
import jp.co.zenrario.mother.extension.toFormatComma
import jp.co.zenrario.mother.extension.toKcal
import jp.co.zenrario.mother.extension.toSpannable
import jp.co.zenrario.mother.extension.toSpannableString
import jp.co.zenrario.mother.extension.toTimeSeconds
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse

/**
 * record activity adapter
 *
 */
class RecordActivityAdapter :
    ListAdapter<GetActivitiesResponse.RecordData, RecordActivityAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * view holder
     *
     */
    class ViewHolder(val binding: ItemRecordActivityBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * on create view holder
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemRecordActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * on bind view holder
     *
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.icon.setImageResource(
            when (item.activityType) {
                GetActivitiesResponse.RecordData.ActivityType.ACTIVITY_INDOOR_WALKING -> {
                    R.drawable.ic_activity_walk
                }
                GetActivitiesResponse.RecordData.ActivityType.ACTIVITY_INDOOR_RUNNING -> {
                    R.drawable.ic_activity_run
                }
                GetActivitiesResponse.RecordData.ActivityType.ACTIVITY_HIIT -> {
                    R.drawable.ic_activity_hiit
                }
            }
        )
        val context = holder.binding.root.context
        holder.binding.name.text = context.getString(
            when (item.activityType) {
                GetActivitiesResponse.RecordData.ActivityType.ACTIVITY_INDOOR_WALKING -> {
                    R.string.record_activity_type_walking
                }
                GetActivitiesResponse.RecordData.ActivityType.ACTIVITY_INDOOR_RUNNING -> {
                    R.string.record_activity_type_running
                }
                GetActivitiesResponse.RecordData.ActivityType.ACTIVITY_HIIT -> {
                    R.string.record_activity_type_hiit
                }
            }
        )
        /**
         * The pattern comes from a string resource, and the formatter is built again on every
         * bind.
         */
        val simpleDateFormat =
            SimpleDateFormat(context.getString(R.string.date_time_format))
        holder.binding.startTime.text = simpleDateFormat.format(item.startTime)
        holder.binding.timeText.apply {
            // The duration is the end minus start time, converted to whole seconds.
            val second =
                (millisecondsToSeconds(item.endTime - item.startTime)).toInt()
            val time = second
                .toTimeSeconds(
                    context.getString(R.string.unit_hour_local),
                    context.getString(R.string.unit_minuets_locale),
                    context.getString(R.string.unit_seconds_locale)
                )
            val units = listOf(
                R.string.unit_hour_local,
                R.string.unit_minuets_locale,
                R.string.unit_seconds_locale
            ).map {
                context.getString(it)
            }
            // Finds each unit label in the formatted duration as a [start, end) pair. A label that
            // does not appear yields no pair, and indexOf finds only its first occurrence.
            val spanIndexes = units.mapNotNull {
                val index = time.indexOf(it)
                if (index >= 0) {
                    Pair(index, index + it.length)
                } else {
                    null
                }
            }
            text = time.toSpannableString(spanIndexes)
        }
        holder.binding.stepsText.text = context.getString(R.string.unit_step).let {
            item.steps.toFormatComma(it).toSpannable(it)
        }
        holder.binding.caloriesText.text = context.getString(R.string.unit_kcal).let {
            item.calories.toKcal(it).toSpannable(it)
        }
        val unitBpm = context.getString(R.string.unit_bpm)
        val averageBpm = "${context.getString(R.string.average_text)}"
        /**
         * Only readings above zero are averaged, so 0, 80 and 90 give 85. When none remain,
         * average() returns NaN, which is passed on as null before the unit and average label are
         * appended. The whole suffix, unit plus label, is what gets styled.
         */
        holder.binding.bpmText.text = item.heartRates
            .filter { it.value > 0 }
            .map { it.value }.average().let {
                (if (it.isNaN()) null else it.toInt()).to(unitBpm) + averageBpm
            }.toSpannable("${unitBpm}${averageBpm}")
    }

    companion object {
        /**
         * Diff callback that never treats two items as the same
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<GetActivitiesResponse.RecordData>() {
                // Returning false for both checks makes DiffUtil treat every old item as removed
                // and every new item as inserted.
                override fun areItemsTheSame(
                    oldItem: GetActivitiesResponse.RecordData,
                    newItem: GetActivitiesResponse.RecordData
                ) = false

                override fun areContentsTheSame(
                    oldItem: GetActivitiesResponse.RecordData,
                    newItem: GetActivitiesResponse.RecordData
                ) = false
            }
    }
}
