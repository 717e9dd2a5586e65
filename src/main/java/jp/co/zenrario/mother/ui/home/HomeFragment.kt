/*
 * Shows the home screen: a realtime panel above a bottom sheet whose RecyclerView stacks daily
 * challenge, sleep and weekly activity sections in one ConcatAdapter. HomeViewModel flows are
 * collected only while the view is at least STARTED and pushed into the binding and the section
 * adapters. The bottom sheet reports its expanded state back to the view model, and that state
 * drives the toolbar style and, with MainViewModel's tutorial status, the tutorial overlay.
 * Receiving a challenge opens a progress dialog by navigation and closes it by popping back to
 * this fragment. The binding exists only between onCreateView and onDestroyView.
 */
package jp.co.zenrario.mother.ui.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.MainActivity
import jp.co.zenrario.mother.MainViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.MotherAppPreferences
import jp.co.zenrario.mother.databinding.FragmentHomeBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.model.GetDailyChallenges
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.util.VibrationUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    private var _binding: FragmentHomeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so every use here must run while
     * the view exists.
     */
    private val binding get() = _binding!!

    internal val viewModel: HomeViewModel by viewModels()
    internal val activityViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Without this the fragment never receives onCreateOptionsMenu and the menu below is not
        // built.
        setHasOptionsMenu(true)

        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main_menu, menu)
        val visibleIds = listOf(
            R.id.action_reload,
            R.id.action_notice
        )
        // Hides every item of main_menu except reload and notice, and tints each icon white using
        // the binding's context, so this also needs the view to exist.
        menu.children.forEach { menuItem ->
            menuItem.isVisible = visibleIds.contains(menuItem.itemId)
            val drawable = menuItem.icon
            if (drawable != null) {
                val color = ContextCompat.getColor(binding.root.context, android.R.color.white)
                DrawableCompat.setTint(
                    drawable,
                    color
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_reload, R.id.action_notice -> false // false の場合は別の処理にも伝播する
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.data.collect { binding.realtime.data = it }
                }
                launch {
                    // The overlay shows only when all three hold: tutorial status is GET, the
                    // sheet is collapsed, and some SYNC challenge is COMPLETED but not yet
                    // received. For example, GET, collapsed and a COMPLETED SYNC item make it
                    // VISIBLE, and expanding the sheet hides it again.
                    combine(
                        viewModel.isExpand,
                        activityViewModel.tutorialStatus,
                        viewModel.dailyChallengeItems
                    ) { isExpand, tutorialStatus, dailyChallengeItems ->
                        tutorialStatus == MotherAppPreferences.TutorialStatus.GET && !isExpand && dailyChallengeItems.any {
                            it.type == GetDailyChallenges.DailyChallenge.Type.SYNC && it.status == HomeViewModel.DailyChallengeItem.Status.COMPLETED
                        }
                    }.collect {
                        binding.tutorialLayout.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        val dailyChallengeHeaderAdapter = HomeDailyChallengeHeaderAdapter {
            findNavController().tryNavigate(HomeFragmentDirections.actionHomeFragmentToDailyChallengeListDialogFragment())
        }
        val dailyChallengeAdapter = HomeDailyChallengeAdapter {
            // Each tap starts a new collection of the receive flow in the view lifecycle scope.
            // Loading opens the progress dialog, and Error, None and Success all pop back to home
            // so the dialog is closed.
            viewModel.receiveChallenge(it).onEach { state ->
                when (state) {
                    is LoadState.Error -> {
                        dismissProgress()
                        showSnackbar(R.string.daily_challenge_error_receive)
                    }

                    is LoadState.Loading -> {
                        findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    }

                    LoadState.None -> dismissProgress()
                    is LoadState.Success -> {
                        VibrationUtils.haptic(requireContext())
                        dismissProgress()
                        showSnackbar(R.string.daily_challenge_success_receive)
                        // A successful receive during the GET tutorial step advances the tutorial.
                        if (activityViewModel.tutorialStatus.value == MotherAppPreferences.TutorialStatus.GET) {
                            activityViewModel.nextTutorial()
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        val dailyChallengeCompleteAdapter = HomeDailyChallengeCompleteAdapter()
        val sleepHeaderAdapter = HomeSleepHeaderAdapter()
        val sleepAdapter = HomeSleepAdapter()
        val weeklyActivityHeaderAdapter = HomeWeeklyActivityHeaderAdapter()
        val weeklyActivityAdapter = HomeWeeklyActivityAdapter()

        // The order here is the order of the sections on screen.
        val adapter = ConcatAdapter(
            dailyChallengeHeaderAdapter,
            dailyChallengeAdapter,
            dailyChallengeCompleteAdapter,
            sleepHeaderAdapter,
            sleepAdapter,
            weeklyActivityHeaderAdapter,
            weeklyActivityAdapter,
        )
        // An insert in any section scrolls the list back to the top.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.recyclerView.scrollToPosition(0)
            }
        })

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // An empty list clears all three challenge sections. Otherwise the header is
                    // shown with either the item list or the complete card: [RECEIVED, COMPLETED]
                    // shows the list, and [RECEIVED, RECEIVED] shows only the complete card.
                    viewModel.dailyChallengeItems.collect {
                        if (it.isEmpty()) {
                            dailyChallengeHeaderAdapter.submitList(null)
                            dailyChallengeCompleteAdapter.submitList(null)
                            dailyChallengeAdapter.submitList(null)
                        } else {
                            dailyChallengeHeaderAdapter.submitList(listOf(Unit))
                            if (it.any { it.status != HomeViewModel.DailyChallengeItem.Status.RECEIVED }) {
                                dailyChallengeCompleteAdapter.submitList(null)
                                dailyChallengeAdapter.submitList(it)
                            } else {
                                dailyChallengeCompleteAdapter.submitList(listOf(Unit))
                                dailyChallengeAdapter.submitList(null)
                            }
                        }
                    }
                }
                launch {
                    viewModel.weeklyActivities.collect {
                        // The header is submitted on every emission, even when the activity list
                        // is empty.
                        weeklyActivityHeaderAdapter.submitList(listOf(Unit))
                        weeklyActivityAdapter.submitList(it)
                    }
                }
                launch {
                    viewModel.sleepScore.collect {
                        sleepHeaderAdapter.submitList(listOf(Unit))
                        // The single sleep score is wrapped in a one-item list for the adapter.
                        sleepAdapter.submitList(listOf(it))
                    }
                }
            }
        }

        val behavior = BottomSheetBehavior.from(binding.homeBottomSheet)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isExpand.collect {
                        updateToolbar(it)
                    }
                }
            }
        }
        // The callback reports only changes of state, so the initial state is set explicitly at
        // the end of this method.
        behavior.addBottomSheetCallback(bottomSheetCallback)
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Peek height is the space below the realtime panel, less 16dp. For example, a
                // root of 2000px and a panel at y 200 with height 800 give 1000px; at 420dpi, 16dp
                // is 42px, so peek becomes 958px. The listener removes itself, so this runs after
                // the first layout only.
                val peek = binding.root.height - binding.realtime.run { y + height }
                behavior.setPeekHeight((peek - dpToPx(binding.root.context, 16f)).toInt(), false)
                binding.realtime.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        binding.realtime.viewTreeObserver.addOnGlobalLayoutListener(listener)
        viewModel.setExpanded(behavior.state == BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Created with the fragment but touches viewModel only when the sheet changes state, after the
     * view exists.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            viewModel.setExpanded(newState == BottomSheetBehavior.STATE_EXPANDED)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Unused
        }
    }

    /**
     * Scales by densityDpi over 160; for example, 16dp at 480dpi gives 48px.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model refresh each time the screen resumes.
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view. The collectors stopped when the view lifecycle left
        // STARTED, so none writes to it afterwards.
        _binding = null
    }

    /**
     * The toolbar is transparent while collapsed. Expanded, the sheet turns plain white;
     * collapsed, it gets the rounded-top shape. The cast requires the host activity to be
     * MainActivity.
     */
    internal fun updateToolbar(isExpand: Boolean) {
        (activity as MainActivity).setToolBar(isTransparent = !isExpand)
        if (isExpand) {
            binding.homeBottomSheet.setBackgroundColor(Color.WHITE)
        } else {
            binding.homeBottomSheet.setBackgroundResource(R.drawable.shape_rounded_top_16dp)
        }
    }

    /**
     * Anchored to the root view, so it needs the binding to exist.
     */
    internal fun showSnackbar(textRes: Int) {
        Snackbar
            .make(binding.root, textRes, Snackbar.LENGTH_SHORT)
            .show()
    }

    internal fun dismissProgress() {
        // Pops every destination above homeFragment, such as the progress dialog, and keeps home
        // itself on the stack.
        findNavController().popBackStack(R.id.homeFragment, false)
    }
}
