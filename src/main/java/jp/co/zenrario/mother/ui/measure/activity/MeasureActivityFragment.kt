/*
 * Shows activity goals as swipeable pages and passes user actions to a view model that is shared
 * with the host activity. onCreateView inflates the binding, attaches the adapter, page
 * transformer and listeners. onViewCreated turns the view model's events into navigation, dialogs
 * and snackbars, and feeds goal lists to the adapter. It also moves to the progress screen once
 * activity data reports a positive time. The binding exists only between onCreateView and
 * onDestroyView, so any code that touches views must run inside that window.
 */
package jp.co.zenrario.mother.ui.measure.activity

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentMeasureActivityBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.ui.measure.MeasureFragmentDirections
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class MeasureActivityFragment : Fragment() {
    private var _binding: FragmentMeasureActivityBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding: FragmentMeasureActivityBinding get() = _binding!!

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: MeasureActivityViewModel by activityViewModels()
    private var adapter: MeasureActivityPageAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeasureActivityBinding.inflate(inflater, container, false)
        val root: View = binding.root

        adapter = MeasureActivityPageAdapter { viewModel.clickSetGoal(it) }
        binding.pager.adapter = adapter
        // Keeps up to two pages on each side of the current one attached, so the transformer has
        // neighbours to move.
        binding.pager.offscreenPageLimit = 2

        // Shift neighbouring pages sideways and downwards according to their offset from the current page
        binding.pager.setPageTransformer { page, position ->
            val pagerWidth =
                binding.pager.measuredWidth - binding.pager.paddingLeft - binding.pager.paddingRight
            val paddingLeft = binding.pager.paddingLeft
            // Measures the page's left edge against the visible content start, in content widths:
            // 0 is the current page and ±1 is adjacent. With a width of 1000, page.left 1500,
            // scrollX 1000 and no padding, this gives 0.5.
            val offset = (page.left - (binding.pager.scrollX + paddingLeft)).toFloat() / pagerWidth
            // Pages more than one width away keep whatever translation they already had.
            if (offset in -1f..1f) {
                page.translationX = dpToPx(offset * 12f)
                // The current page (offset 0) is raised 12dp, and pages at ±1 stay at 0. At offset
                // 0.5, the page moves 6dp sideways and is raised 6dp.
                page.translationY = dpToPx(12f) * (abs(offset) - 1)
            }
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setSelectedActivity(position)
            }
        })
        binding.go.setOnClickListener { viewModel.clickGo() }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    when (it) {
                        is MeasureActivityViewModel.Event.NavigateSetting -> {
                            val dir = MeasureFragmentDirections
                                .actionMeasureFragmentToMeasureActivitySettingGoalDialogFragment(
                                    it.data?.valueType ?: ActivityGoalValueType.Time,
                                    it.data?.value ?: 0
                                )
                            findNavController().tryNavigate(dir)
                        }
                        is MeasureActivityViewModel.Event.StartSuccess -> {
                            findNavController()
                                .tryNavigate(R.id.action_MeasureFragment_to_MeasureActivityStartDialogFragment)
                        }
                        is MeasureActivityViewModel.Event.StartError -> {
                            MaterialAlertDialogBuilder(binding.root.context)
                                .setTitle(R.string.measure_activity_error_start)
                                .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                .show()
                        }
                        is MeasureActivityViewModel.Event.ShowSnackBar -> {
                            showSnackbar(it.messageRes)
                        }
                    }
                }
            }
        }

        // These collectors have no repeatOnLifecycle, so they keep running while the view is
        // stopped and end only when the view is destroyed.
        viewModel.activityGoals
            .onEach { adapter?.setActivity(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.activityData
            .onEach {
                // Null data or a time of 0 is ignored, and any positive time opens the progress
                // screen.
                if ((it?.time ?: 0) > 0) {
                    findNavController()
                        .tryNavigate(R.id.action_MeasureActivityFragment_to_MeasureActivityProgressFragment)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showSnackbar(textRes: Int) {
        val snackbar = Snackbar.make(
            binding.root,
            textRes,
            Snackbar.LENGTH_SHORT
        )
            .setAnchorView(R.id.bottom_navigation)
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    private fun dpToPx(dp: Float): Float =
        dp * Resources.getSystem().displayMetrics.density
}
