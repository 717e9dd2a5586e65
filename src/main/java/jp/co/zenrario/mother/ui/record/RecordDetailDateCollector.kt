/*
 * Turns each emitted pair of date granularity and date into the text of the fragment's date label.
 * A daily date shows a fixed "today" string when the viewModel's truncateDay gives the same result
 * for it and for the current time. A monthly date shows a "this month" string under the same check
 * with truncateMonth. Any other date is formatted with a pattern read from string resources.
 */
package jp.co.zenrario.mother.ui.record

import java.text.SimpleDateFormat
import java.util.Date

import jp.co.zenrario.mother.R

import kotlinx.coroutines.flow.FlowCollector

internal class RecordDetailDateCollector(private val fragment: RecordDetailFragment) :
    FlowCollector<Pair<DateType, Date>> {
    override suspend fun emit(value: Pair<DateType, Date>) {
        val (type, date) = value
        val formattedDate =
            when (type) {
                DateType.DAILY ->
                    if (fragment.viewModel.truncateDay(Date()) ==
                            fragment.viewModel.truncateDay(date)
                    ) {
                        fragment.getString(R.string.record_detail_today)
                    } else {
                        // A new formatter is built on each emission from the resource pattern
                        // rather than being cached.
                        SimpleDateFormat(
                                fragment.getString(R.string.date_format_month_day_week)
                            )
                            .format(date)
                    }
                DateType.MONTHLY ->
                    if (fragment.viewModel.truncateMonth(Date()) ==
                            fragment.viewModel.truncateMonth(date)
                    ) {
                        fragment.getString(R.string.record_detail_this_month)
                    } else {
                        SimpleDateFormat(fragment.getString(R.string.date_format_month))
                            .format(date)
                    }
            }
        fragment.binding.date.text = formattedDate
    }
}
