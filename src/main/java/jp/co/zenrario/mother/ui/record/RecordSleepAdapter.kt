/*
 * Renders one RecyclerView row per daily sleep record: the list is submitted to the ListAdapter,
 * which compares lists with DIFF_CALLBACK, creates a ViewHolder wrapping an inflated
 * ItemRecordDailySleepBinding for each row, and fills it in onBindViewHolder. Each row shows the
 * total sleep duration, the start-to-end time range, the date, three per-level durations with a
 * colour swatch and a graph. All text is built from string resources, so formats and units follow
 * the current locale's resources.
 */
package jp.co.zenrario.mother.ui.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemRecordDailySleepBinding
import jp.co.zenrario.mother.extension.toSpannableTime
import jp.co.zenrario.mother.extension.toTime

class RecordSleepAdapter :
    ListAdapter<RecordViewModel.DailySleepDetail, RecordSleepAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Both checks return false, so DiffUtil matches no old item to any new one; on every
         * submitted list each row is removed and inserted again rather than updated in place.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<RecordViewModel.DailySleepDetail> =
            object : DiffUtil.ItemCallback<RecordViewModel.DailySleepDetail>() {
                override fun areItemsTheSame(
                    oldItem: RecordViewModel.DailySleepDetail,
                    newItem: RecordViewModel.DailySleepDetail
                ): Boolean {
                    return false
                }

                override fun areContentsTheSame(
                    oldItem: RecordViewModel.DailySleepDetail,
                    newItem: RecordViewModel.DailySleepDetail
                ): Boolean {
                    return false
                }
            }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself; parent is
     * passed only so layout params from the row XML apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecordDailySleepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context

        holder.binding.title.setText(context.getString(R.string.record_sleep_time_title))
        // Minutes are first turned into an hour and minute string with the localized unit words,
        // then styled by toSpannableTime using the same units so it can locate them.
        holder.binding.value.setText(
            item.minsInPeriod.toTime(
                context.getString(R.string.unit_hour_local),
                context.getString(R.string.unit_minuets_locale)
            ).toSpannableTime(
                context.getString(R.string.unit_hour_local),
                context.getString(R.string.unit_minuets_locale)
            )
        )

        // The same time_format pattern formats both ends, giving text like start - end; the
        // pattern string is read on every bind.
        val sdf = SimpleDateFormat(context.getString(R.string.time_format))
        holder.binding.range.setText(sdf.format(item.startDate) + " - " + sdf.format(item.endDate))
        holder.binding.date.setText(
            SimpleDateFormat(context.getString(R.string.date_format_month_day)).format(
                item.date
            )
        )


        // Each of the three detail rows pairs a colour, a level title and a minute count:
        // recordDetail0 shows minsInPeriod1 with sleep_1, recordDetail2 shows minsInPeriod2 and
        // recordDetail3 shows minsInPeriod3.
        holder.binding.recordDetail0.icon.setBackgroundColor(ContextCompat.getColor(context, R.color.sleep_1))
        holder.binding.recordDetail0.title.setText(context.getString(R.string.record_sleep_deep_level_n1))
        holder.binding.recordDetail0.value.setText(
            item.minsInPeriod1.toTime(
                context.getString(R.string.unit_hour_local),
                context.getString(R.string.unit_minuets_locale)
            ).toSpannableTime(
                context.getString(R.string.unit_hour_local),
                context.getString(R.string.unit_minuets_locale)
            )
        )
        holder.binding.recordDetail2.icon.setBackgroundColor(ContextCompat.getColor(context, R.color.sleep_2))
        holder.binding.recordDetail2.title.setText(context.getString(R.string.record_sleep_deep_level_n2))
        holder.binding.recordDetail2.value.setText(
            item.minsInPeriod2.toTime(
                context.getString(R.string.unit_hour_local),
                context.getString(R.string.unit_minuets_locale)
            ).toSpannableTime(
                context.getString(R.string.unit_hour_local),
                context.getString(R.string.unit_minuets_locale)
            )
        )
        holder.binding.recordDetail3.icon.setBackgroundColor(ContextCompat.getColor(context, R.color.sleep_3))
        holder.binding.recordDetail3.title.setText(context.getString(R.string.record_sleep_deep_level_n3))
        holder.binding.recordDetail3.value.setText(
            item.minsInPeriod3.toTime(
                context.getString(R.string.unit_hour_local),
                context.getString(R.string.unit_minuets_locale)
            ).toSpannableTime(
                context.getString(R.string.unit_hour_local),
                context.getString(R.string.unit_minuets_locale)
            )
        )

        // The graph is hidden when graphData is null or empty, yet data is still assigned, so a
        // recycled holder never keeps the previous row's graph.
        holder.binding.graph.isVisible = !item.graphData.isNullOrEmpty()
        holder.binding.graph.data = item.graphData
    }

    class ViewHolder(val binding: ItemRecordDailySleepBinding) :
        RecyclerView.ViewHolder(binding.root)
}
