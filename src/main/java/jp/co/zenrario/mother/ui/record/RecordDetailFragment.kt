/*
 * Shows the detail screen for one record, driven by a RecordViewModel shared at activity scope.
 * The view binding exists only between onCreateView and onDestroyView. onViewCreated wires the
 * arrow and daily/monthly controls to the view model, then collects its flows while the view is at
 * least STARTED, handing several of them to observer and collector classes that are given this
 * fragment. The options menu keeps reload and notice visible, and shows help only for the current
 * record type, where a tap opens a dialog explaining that type. bindActivityList fills a list made
 * of a single header row followed by activity rows sorted newest first.
 */
package jp.co.zenrario.mother.ui.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentRecordDetailBinding
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.RecordType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecordDetailFragment : Hilt_RecordDetailFragment() {

    private var _binding: FragmentRecordDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance and its state are shared with other fragments
     * of that activity and outlive this view.
     */
    internal val viewModel: RecordViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so it survives view recreation; bindActivityList
     * attaches it only when the list has no adapter yet.
     */
    private val recordActivityAdapter = RecordActivityAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecordDetailBinding.inflate(inflater, container, false)
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.record_menu, menu)
        // Every other item, help included, is hidden here; collectHelpTypes may then make help
        // visible again.
        val targetIds = listOf(R.id.action_reload, R.id.action_notice)
        menu.children.forEach { item ->
            item.isVisible = targetIds.contains(item.itemId)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectHelpTypes(menu)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is removed when the view lifecycle ends, so it cannot pop the back stack
        // after the view is gone.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { findNavController().popBackStack() }
        binding.left.setOnClickListener { viewModel.before() }
        binding.right.setOnClickListener { viewModel.next() }
        binding.root.setOnClickListener {
            binding.detailContainer.visibility = View.GONE
        }
        // repeatOnLifecycle cancels all collectors when the view drops below STARTED and restarts
        // them on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeViewModel()
            }
        }
        binding.daily.addOnCheckedChangeListener { _, checked ->
            if (checked) viewModel.select(DateType.DAILY)
        }
        binding.monthly.addOnCheckedChangeListener { _, checked ->
            if (checked) viewModel.select(DateType.MONTHLY)
        }
        // Set after both listeners are attached, so the change from unchecked fires
        // viewModel.select(DateType.DAILY).
        binding.daily.isChecked = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may live on, for example on the
        // back stack.
        _binding = null
    }

    /**
     * coroutineScope suspends until every child finishes, so cancelling the enclosing
     * repeatOnLifecycle block cancels all of these collectors together.
     */
    private suspend fun observeViewModel() = coroutineScope {
        launch { collectDisplayDate() }
        launch { collectEvents() }
        launch { collectNextButtonVisibility() }
        launch { collectActivityRecords() }
        launch { collectDetailItems() }
        launch { collectSleepAdvice() }
        launch { collectSleepDayScore() }
        launch { collectSleepDetails() }
        launch { LoadingObserver(this@RecordDetailFragment).observe() }
        launch { DescriptionTextObserver(this@RecordDetailFragment).observe() }
        launch { TotalTextObserver(this@RecordDetailFragment).observe() }
        launch { ComparisonYesterdayObserver(this@RecordDetailFragment).observe() }
        launch { viewModel.graphData.collect(GraphDataCollector(this@RecordDetailFragment)) }
        launch { viewModel.isDayDetailEmpty.collect(DayDetailEmptyCollector(this@RecordDetailFragment)) }
        launch { viewModel.adviceText.collect(AdviceTextCollector(this@RecordDetailFragment)) }
    }

    private suspend fun collectHelpTypes(menu: Menu) {
        val helpTypes = listOf(
            RecordType.HEART_RATE,
            RecordType.CALORIE,
            RecordType.SLEEP,
            RecordType.ACTIVITY
        )
        // Each emission sets the help item's visibility and rebinds the click listener so a tap
        // reads the latest recordType.
        viewModel.displayInfo.collect { info ->
            val recordType = info.recordType
            menu.children.forEach { item ->
                if (item.itemId == R.id.action_help) item.isVisible = helpTypes.contains(recordType)
                // The listener is set on every item, but handleHelpItemClick passes any item other
                // than help to super.onOptionsItemSelected.
                item.setOnMenuItemClickListener { handleHelpItemClick(recordType, it) }
            }
        }
    }

    /**
     * Reports the help tap as handled even when no dialog is shown; for example, a null type or
     * one outside the four cases falls into the else branch and still returns true.
     */
    private fun handleHelpItemClick(type: RecordType?, item: MenuItem): Boolean =
        if (item.itemId == R.id.action_help) {
            when (type) {
                RecordType.HEART_RATE -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.record_detail_help_heart_rate_title)
                        .setMessage(R.string.record_detail_help_heart_rate_message)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                        .show()
                }

                RecordType.CALORIE -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.record_detail_help_calorie_title)
                        .setMessage(R.string.record_detail_help_calorie_message)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                        .show()
                }

                RecordType.SLEEP -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.record_detail_help_sleep_title)
                        .setMessage(R.string.record_detail_help_sleep_message)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                        .show()
                }

                RecordType.ACTIVITY -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.record_detail_help_activity_title)
                        .setMessage(R.string.record_detail_help_activity_message)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                        .show()
                }

                else -> {}
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    internal fun bindActivityList(activityList: List<List<GetActivitiesResponse.RecordData>>) {
        with(binding) {
            // Checks only the outer list, so a list of empty groups still shows the view, with
            // just the header row.
            activitiesList.isVisible = if (activityList.isEmpty()) false else true
            if (activitiesList.isVisible) {
                activitiesList.isNestedScrollingEnabled = false

                // Inner scrolling turns on only once the outer scroll reaches the list's top; for
                // example, with the list at y 800, scrollY 600 leaves it off so the page scrolls,
                // and scrollY 800 turns it on.
                scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    activitiesList.isNestedScrollingEnabled =
                        scrollY >= activitiesList.y
                })

                // Done once per view, because the adapter is attached only while none is set; the
                // header adapter's single Unit item yields exactly one header row.
                if (activitiesList.adapter == null) {
                    val concatAdapter = ConcatAdapter()
                    concatAdapter.addAdapter(RecordActivityHeaderAdapter()
                        .apply { submitList(listOf(Unit)) })
                    concatAdapter.addAdapter(recordActivityAdapter)
                    activitiesList.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                        adapter = concatAdapter
                    }
                }

                // Groups are merged and then ordered by startTime, newest first; for example, [[a
                // at 10], [b at 30, c at 20]] becomes b, c, a.
                recordActivityAdapter.submitList(activityList.flatten()
                    .sortedByDescending { it.startTime })
            }
        }
    }
}
