/*
 * Shows a scrollable list of one day's health records (steps, sleep, heart rate and so on) with
 * previous/next date buttons, pull-to-refresh, a last-sync label and an error snackbar. All state
 * lives in a RecordViewModel scoped to the activity, so it is shared with other fragments of that
 * activity and outlives this view. The fragment sends user actions to the view model and renders
 * several flows, collected only while the view is at least STARTED. Tapping a row selects its
 * record type and opens the detail screen with a localized title.
 */
package jp.co.zenrario.mother.ui.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentRecordBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.RecordType
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecordFragment : Hilt_RecordFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws outside that window.
     */
    private var _binding: FragmentRecordBinding? = null
    private val binding get() = _binding!!

    private val viewModel: RecordViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecordBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main_menu, menu)
        val actionItems = listOf(
                R.id.action_reload,
                R.id.action_notice,
        )
        // The shared main menu is reused, so every item except reload and notice is hidden here.
        menu.children.forEach {
            it.isVisible = it.itemId in actionItems
        }
    }

    /**
     * Returning false for reload and notice leaves the selection unconsumed, so other handlers
     * such as the host activity still receive it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_reload -> {
                    false
                }
                R.id.action_notice -> {
                    false
                }
                else -> {
                    super.onOptionsItemSelected(item)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.left.setOnClickListener {
            viewModel.before()
        }
        binding.right.setOnClickListener {
            viewModel.next()
        }

        // 選択中の記録種別を解除する
        viewModel.select(null)

        // Each row click first records the chosen type in the view model, then navigates with only
        // the title as an argument.
        val adapter = RecordDailyAdapter { item ->
            viewModel.select(item.type)
            // The when is an expression over the enum, so it must cover every RecordType; a new
            // type needs a title branch here.
            val title = getString(
                    when (item.type) {
                        RecordType.STEP -> R.string.record_step
                        RecordType.SLEEP -> R.string.record_sleep
                        RecordType.HEART_RATE -> R.string.record_heart_rate
                        RecordType.SKIN_TEMP -> R.string.record_skin_temp
                        RecordType.CALORIE -> R.string.record_calorie
                        RecordType.ACTIVITY -> R.string.record_activity
                    }
            )
            val action = RecordFragmentDirections
                    .actionRecordFragmentToRecordDetailFragment(title)
            findNavController().tryNavigate(action)
        }
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted on return,
            // so none of them touches the binding after onDestroyView clears it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isLoading.collect { isLoading ->
                        binding.progressBar.visibility = when (isLoading) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }
                        // Any loading change stops the pull-to-refresh spinner; ongoing loading is
                        // shown by the progress bar instead.
                        binding.refresh.isRefreshing = false
                    }
                }
                launch {
                    viewModel.displayDate.collect { (type, date) ->
                        binding.date.text = when (type) {
                            DateType.DAILY -> {
                                // Both sides are truncated to the day before comparing, so any
                                // time today yields the "today" label and any other day is
                                // formatted as month, day and weekday.
                                when (viewModel.truncateDay(Date()) == viewModel.truncateDay(date)) {
                                    true -> getString(R.string.record_detail_today)
                                    false -> SimpleDateFormat(
                                        getString(R.string.date_format_month_day_week)
                                    ).format(date)
                                }
                            }
                            DateType.MONTHLY -> {
                                // Same check at month granularity: a date in the current month
                                // shows "this month", otherwise only the month is formatted.
                                when (viewModel.truncateMonth(Date()) == viewModel.truncateMonth(date)) {
                                    true -> getString(R.string.record_detail_this_month)
                                    false -> SimpleDateFormat(
                                            getString(R.string.date_format_month)
                                    ).format(date)
                                }
                            }
                        }
                    }
                }
                launch {
                    viewModel.dailyActivities.collect { items ->
                        adapter.submitList(items)
                    }
                }
                launch {
                    // The empty message and the list are shown in turn, never together.
                    viewModel.isDayEmpty.collect { isEmpty ->
                        binding.empty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    }
                }
                launch {
                    viewModel.isVisibleNextButton.collect { isVisible ->
                        binding.right.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    viewModel.isVisibleSyncTime.collect { isVisible ->
                        binding.syncTime.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    viewModel.lastSyncRelativeTime.collect { lastSyncRelativeTime ->
                        binding.syncTime.text = lastSyncRelativeTime?.let {
                            getString(R.string.record_sync_time, lastSyncRelativeTime)
                        }
                    }
                }
                launch {
                    // Every event, whatever its content, shows the same short error message.
                    viewModel.event.collect { event ->
                        val snackbar = Snackbar.make(
                                binding.root,
                                R.string.record_detail_error_get,
                                Snackbar.LENGTH_SHORT,
                        )
                        // Anchoring keeps the snackbar above the bottom navigation bar instead of
                        // covering it.
                        snackbar.setAnchorView(R.id.bottom_navigation)
                        snackbar.show()
                    }
                }
            }
        }

        // Each new view resets the view model to daily granularity, because the activity-scoped
        // view model would otherwise keep the previous mode.
        viewModel.select(DateType.DAILY)
        binding.refresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including returns from the detail screen.
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding avoids keeping a destroyed
        // view hierarchy alive.
        _binding = null
    }
}
