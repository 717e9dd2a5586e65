/*
 * Shows a full-screen completion screen after a gift or donation: a header row that opens a share
 * chooser and, for gifts only, a list of friends who can each be sent a gift. The view model
 * supplies the navigation args, a flow of the header item, the friend list and a send(friend) flow
 * of LoadState values. Loading pushes the global progress dialog, and every other state pops back
 * to this dialog before any result is shown. The toolbar's navigation button, cancelling, and
 * dismissing the success dialog all pop back to the gift detail destination.
 */
package jp.co.zenrario.mother.ui.gift.complete

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogGiftCompleteBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

@AndroidEntryPoint
class GiftCompleteDialogFragment : Hilt_GiftCompleteDialogFragment() {

    private val viewModel by viewModels<GiftCompleteViewModel>()
    private lateinit var binding: DialogGiftCompleteBinding

    override fun getTheme(): Int = R.style.Theme_Mother_FullScreenDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // The window may be null at this point, in which case no animation is set.
                window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit, so it must be assigned here before onViewCreated reads it.
        binding = DialogGiftCompleteBinding.inflate(requireActivity().layoutInflater)

        binding.toolBar.setNavigationOnClickListener { popToGiftDetail() }

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling leaves the same way the toolbar's navigation button does, so the back stack
        // returns to the gift detail screen.
        popToGiftDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolBar.title = getString(if (viewModel.args.gift.isDonation) R.string.gift_complete_title_donation else R.string.gift_complete_title_gift)

        val headerAdapter = GiftCompleteHeaderAdapter { item ->
            Intent(Intent.ACTION_SEND).also {
                it.type = "text/plain"
                // Donations share the company name; gifts share the args name and the response
                // url, which is null when item.response is null.
                it.putExtra(
                    Intent.EXTRA_TEXT,
                    if (item.gift.isDonation) getString(R.string.gift_complete_share_donation_message, item.gift.companyName)
                    else getString(R.string.gift_complete_share_gift_message, viewModel.args.name, item.response?.url)
                )
            }
                .also {
                    startActivity(Intent.createChooser(it, null))
                }
        }
        val friendHeaderAdapter = GiftCompleteFriendHeaderAdapter()
        // A tapped friend first gets a confirmation dialog; only the positive button calls send,
        // and a null flow from send launches nothing.
        val friendItemAdapter = GiftCompleteFriendItemAdapter() { friend ->
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.gift_complete_send_gift_dialog_title, friend.user_name))
                .setPositiveButton(R.string.gift_complete_send_gift_dialog_button) { dialog, _ ->
                    viewModel.send(friend)
                        ?.onEach { state ->
                            when (state) {
                                is LoadState.Error -> {
                                    // Removes the progress dialog that Loading pushed, leaving
                                    // this dialog on top before the error dialog opens.
                                    dismissProgress()
                                    binding.root.context.let {
                                        // The title becomes the already-sent message only when an
                                        // HttpException body contains ALREADY_SENT; any other
                                        // error, or a missing body, gets the generic send error.
                                        MaterialAlertDialogBuilder(it)
                                            .setTitle(
                                                if (Regex("ALREADY_SENT").containsMatchIn((state.e as? HttpException)?.response()?.errorBody()?.string() ?: ""))
                                                    R.string.gift_complete_error_already_sent
                                                else R.string.gift_complete_error_sent
                                            )
                                            .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                            .show()
                                    }
                                }

                                is LoadState.Loading -> {
                                    // Each Loading emission requests the global progress dialog.
                                    findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                                }

                                LoadState.None -> {
                                    // None needs no message, but any progress dialog still has to
                                    // close.
                                    dismissProgress()
                                }

                                is LoadState.Success -> {
                                    dismissProgress()
                                    binding.root.context.let {
                                        // This screen is left only when the user dismisses the
                                        // success dialog, not as soon as Success arrives.
                                        MaterialAlertDialogBuilder(it)
                                            .setTitle(R.string.gift_complete_success_send)
                                            .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                            .setOnDismissListener { popToGiftDetail() }
                                            .show()
                                    }
                                }
                            }
                        }
                        ?.launchIn(viewLifecycleOwner.lifecycleScope)
                }
                .setNeutralButton(R.string.dialog_button_cancel) { dialog, _ -> }
                .show()
        }
        // Row order follows adapter order: the share header, then the friend section header, then
        // one row per friend.
        val adapter = ConcatAdapter(headerAdapter, friendHeaderAdapter, friendItemAdapter)
        binding.recyclerView.apply {
            // パフォーマンスの最適化
            setHasFixedSize(true)
            // 自動計測を無効にしたLinearLayoutManagerを設定
            layoutManager = object : LinearLayoutManager(context) {
                // Automatic measuring is turned off here, together with the fixed size set above.
                override fun isAutoMeasureEnabled() = false
            }
            this.adapter = adapter
        }

        // Each emitted item replaces the header list with a one-element list, so the header always
        // shows exactly one row.
        viewModel.item.onEach { item -> headerAdapter.submitList(listOf(item)) }.launchIn(viewLifecycleOwner.lifecycleScope)

        // For donations both friend adapters stay empty, so only the share header is shown.
        if (!viewModel.args.gift.isDonation) {
            val friends = viewModel.friends
            // The section header is a single Unit row shown only when friends exist: 0 friends
            // gives no rows, while 3 friends gives 1 header row plus 3 friend rows.
            friendHeaderAdapter.submitList(if (friends.isEmpty()) listOf() else listOf(Unit))
            friendItemAdapter.submitList(friends)
        }
    }

    private fun dismissProgress() {
        // Not inclusive, so this dialog stays and only destinations above it, such as the progress
        // dialog, are removed.
        findNavController().popBackStack(R.id.giftCompleteDialogFragment, false)
    }

    private fun popToGiftDetail() {
        // Not inclusive, so the gift detail screen stays and this dialog along with anything above
        // it is removed.
        findNavController().popBackStack(R.id.giftDetailFragment, false)
    }
}
