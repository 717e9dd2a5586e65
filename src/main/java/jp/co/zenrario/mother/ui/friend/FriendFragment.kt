/*
 * Builds the friends screen as one RecyclerView whose ConcatAdapter chains seven section adapters
 * and refills them from the view model's load state. Headers, placeholders and the friend-carousel
 * wrapper each get either a one-element list of Unit or an empty list, so whether a section shows
 * follows from which lists in the response are empty. User actions (approve, reject, sup, refresh,
 * add friend) are passed to the view model or the nav controller. Results come back through an
 * event flow that is collected only while the view is at least STARTED. The binding exists only
 * between onCreateView and onDestroyView.
 */
package jp.co.zenrario.mother.ui.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentFriendBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.friend.adapter.FriendEmptyAdapter
import jp.co.zenrario.mother.ui.friend.adapter.FriendListAdapter
import jp.co.zenrario.mother.ui.friend.adapter.FriendListCarouselAdapter
import jp.co.zenrario.mother.ui.friend.adapter.FriendRequestAdapter
import jp.co.zenrario.mother.ui.friend.adapter.FriendRequestHeaderAdapter
import jp.co.zenrario.mother.ui.friend.adapter.FriendTimelineAdapter
import jp.co.zenrario.mother.ui.friend.adapter.FriendTimelineEmptyAdapter
import jp.co.zenrario.mother.ui.friend.adapter.FriendTimelineHeaderAdapter
import jp.co.zenrario.mother.util.VibrationUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FriendFragment : Hilt_FriendFragment() {

    private val viewModel: FriendViewModel by viewModels()

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentFriendBinding? = null

    /**
     * Throws if read while no view exists, so it may only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The result listener is registered here, so it is tied to the fragment's lifecycle rather
     * than to its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reload when the friend detail dialog reports a change
        setFragmentResultListener(
            "REQUEST_KEY_FriendDetailDialogFragment"
        ) { _, bundle ->
            val confirmCheckAmount = bundle.getBoolean("BUNDLE_KEY", false)
            // A missing key reads as false, so only an explicit true flag from the dialog triggers
            // a reload.
            if (confirmCheckAmount) {
                viewModel.refresh()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendBinding.inflate(inflater, container, false)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected callbacks
        // are not invoked.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main_menu, menu)
        // The shared main menu is inflated whole, then every item except these two is hidden.
        val visibleMenuItemIds = listOf(R.id.action_add_friend, R.id.action_notice)
        menu.children.forEach {
            it.isVisible = it.itemId in visibleMenuItemIds
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_friend -> {
                navigateAddFriend()
                true
            }
            // Returning false marks the notice item as unhandled here, so normal menu processing
            // continues elsewhere.
            R.id.action_notice -> {
                false
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This placeholder row only appears when friends, requests and timeline are all empty;
        // tapping it opens the add-friend screen.
        val emptyAdapter = FriendEmptyAdapter {
            navigateAddFriend()
        }

        val requestHeaderAdapter = FriendRequestHeaderAdapter()
        // Approve acts at once, while reject first asks for confirmation; only the positive button
        // calls reject, and cancel does nothing.
        val requestAdapter = FriendRequestAdapter(
            onApprove = {
                viewModel.approve(it.uid)
            },
            onReject = { friend ->
                MaterialAlertDialogBuilder(binding.root.context)
                    .setTitle(
                        getString(
                            R.string.friend_delete_request_dialog_title,
                            friend.name
                        )
                    )
                    .setMessage(R.string.friend_delete_request_dialog_message)
                    .setPositiveButton(
                        R.string.friend_delete_request_dialog_delete_button
                    ) { _, _ ->
                        viewModel.reject(friend.uid)
                    }
                    .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                    .show()
            }
        )

        // A tap on a carousel friend opens the detail dialog, which sends the result read in
        // onCreate; a null amount is passed as 0.
        val carouselAdapter = FriendListCarouselAdapter {
            findNavController().tryNavigate(
                FriendFragmentDirections.actionFriendFragmentToFriendDetailDialogFragment(
                    it.uid,
                    it.name,
                    it.amount ?: 0
                )
            )
        }
        // The carousel is nested inside this single-row adapter, so the whole carousel shows or
        // hides as one row.
        val listAdapter = FriendListAdapter(carouselAdapter)

        val timelineHeaderAdapter = FriendTimelineHeaderAdapter {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.friend_sup_help_dialog_title)
                .setMessage(R.string.friend_sup_help_dialog_message)
                .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                .show()
        }

        val timelineEmptyAdapter = FriendTimelineEmptyAdapter()
        // The view model decides per timeline entry whether its uid belongs to a friend.
        val timelineAdapter = FriendTimelineAdapter(
            isFriend = {
                viewModel.isFriend(it.uid)
            },
            onClickSup = {
                viewModel.sup(it.uid)
            }
        )

        // The order of adapters here sets the top-to-bottom order of the sections on screen.
        val concatAdapter = ConcatAdapter(
            emptyAdapter,
            requestHeaderAdapter,
            requestAdapter,
            listAdapter,
            timelineHeaderAdapter,
            timelineEmptyAdapter,
            timelineAdapter
        )
        // When rows are inserted, the list scrolls to the first new one; the nullable binding
        // keeps this from throwing if it fires after the view is gone.
        concatAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    _binding?.recyclerView?.scrollToPosition(positionStart)
                }
            }
        )
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Auto-measure is turned off, matching the fixed-size setting above.
            layoutManager = object : LinearLayoutManager(context) {
                override fun isAutoMeasureEnabled(): Boolean = false
            }
            adapter = concatAdapter
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them on the next start. The two inner launches let events and load state be collected at
        // the same time.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.event.collect {
                        when (it) {
                            FriendViewModel.Event.SupSuccess -> {
                                VibrationUtils.haptic(requireContext())
                                showSnackbar(R.string.friend_snackbar_sup_message)
                            }
                            FriendViewModel.Event.SupError -> {
                                showSnackbar(R.string.friend_snackbar_error_sup)
                            }
                            is FriendViewModel.Event.CompleteApprove -> {
                                if (it.isSuccess) {
                                    showSnackbar(R.string.friend_snackbar_success_approve)
                                } else {
                                    MaterialAlertDialogBuilder(binding.root.context)
                                        .setTitle(R.string.friend_dialog_error_approve)
                                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                        .show()
                                }
                            }
                            is FriendViewModel.Event.CompleteReject -> {
                                if (it.isSuccess) {
                                    showSnackbar(R.string.friend_snackbar_success_delete)
                                } else {
                                    MaterialAlertDialogBuilder(binding.root.context)
                                        .setTitle(R.string.friend_snackbar_error_delete)
                                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                        .show()
                                }
                            }
                            is FriendViewModel.Event.ShowLoading -> {
                                // Loading is shown by navigating to a global progress dialog
                                // destination, which dismissProgress later pops.
                                findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                            }
                            is FriendViewModel.Event.DismissLoading -> {
                                dismissProgress()
                            }
                            else -> {
                            }
                        }
                    }
                }
                launch {
                    viewModel.loadState.collect { loadState ->
                        val isLoading = loadState is LoadState.Loading
                        binding.progressBar.isVisible = isLoading
                        // The swipe spinner is cleared for every non-loading state, errors
                        // included, not only on success.
                        if (!isLoading) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }

                        // States that carry no data end here and leave the lists as last
                        // submitted.
                        val friendsTopResponse = loadState.dateOrNull ?: return@collect

                        // Example: no friends, two requests, empty timeline. This row gets an
                        // empty list, the request header gets [Unit], the requests get two rows,
                        // and the carousel wrapper, timeline header and timeline placeholder all
                        // get empty lists.
                        emptyAdapter.submitList(
                            listOf(Unit).takeIf {
                                friendsTopResponse.friend_list.isEmpty() &&
                                    friendsTopResponse.friend_requests.isEmpty() &&
                                    friendsTopResponse.timeline.isEmpty()
                            }.orEmpty()
                        )

                        requestHeaderAdapter.submitList(
                            listOf(Unit).takeIf { friendsTopResponse.friend_requests.isNotEmpty() }
                                .orEmpty()
                        )
                        requestAdapter.submitList(friendsTopResponse.friend_requests)

                        listAdapter.submitList(
                            listOf(Unit).takeIf { friendsTopResponse.friend_list.isNotEmpty() }
                                .orEmpty()
                        )
                        // Friends with the highest amount come first; with sortedByDescending,
                        // null amounts count as smallest and so sort last.
                        carouselAdapter.submitList(
                            friendsTopResponse.friend_list.sortedByDescending { it.amount }
                        )

                        // The timeline header shows if there are friends or timeline entries, even
                        // when the timeline itself is empty.
                        timelineHeaderAdapter.submitList(
                            listOf(Unit).takeIf {
                                friendsTopResponse.friend_list.isNotEmpty() || friendsTopResponse.timeline.isNotEmpty()
                            }.orEmpty()
                        )
                        timelineAdapter.submitList(friendsTopResponse.timeline)

                        // This placeholder covers only the case of having friends but no timeline.
                        // With no friends, the timeline section stays hidden entirely.
                        timelineEmptyAdapter.submitList(
                            listOf(Unit).takeIf {
                                friendsTopResponse.friend_list.isNotEmpty() && friendsTopResponse.timeline.isEmpty()
                            }.orEmpty()
                        )

                        // After each data update, the list jumps back to the top.
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }

    private fun navigateAddFriend() {
        findNavController().tryNavigate(R.id.action_FriendFragment_to_FriendAddFragment)
    }

    /**
     * The snackbar is anchored to the bottom navigation view so it is not drawn underneath it.
     */
    private fun showSnackbar(@StringRes textRes: Int) =
        Snackbar.make(binding.root, textRes, Snackbar.LENGTH_SHORT)
            .setAnchorView(R.id.bottom_navigation)
            .show()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // stays on the back stack.
        _binding = null
    }

    private fun dismissProgress() {
        // Pops every destination above this fragment, not only the progress dialog, while keeping
        // this fragment itself on the stack.
        findNavController().popBackStack(R.id.friendFragment, false)
    }
}
