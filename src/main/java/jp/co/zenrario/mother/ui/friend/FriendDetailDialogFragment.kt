/*
 * Shows one friend's details in a dialog-styled fragment, where the user can delete that friend or
 * send a sup. The navigation arguments go into FriendDetailViewModel in onViewCreated, and the id,
 * name and energy shown on screen are then read back from the view model. Deletion progress comes
 * through loadState, which opens and closes a progress dialog and reports the outcome. Sup
 * progress comes through supLoadState, which toggles the button and shows a snackbar. After a
 * successful deletion the fragment posts a result under REQUEST_KEY and then returns to
 * friendFragment.
 */
package jp.co.zenrario.mother.ui.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogFriendDetailBinding
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.setUserImage
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.util.VibrationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FriendDetailDialogFragment : Hilt_FriendDetailDialogFragment() {

    private val viewModel: FriendDetailViewModel by viewModels()
    private val args: FriendDetailDialogFragmentArgs by navArgs()
    private lateinit var binding: DialogFriendDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's layoutInflater, so the supplied inflater and container are
        // not used and the root is not attached to any parent here.
        binding = DialogFriendDetailBinding.inflate(requireActivity().layoutInflater)
        binding.toolBar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Deletion starts only from the positive button of this confirmation alert, and
                // Cancel just closes it. Returning true marks the menu item as handled.
                R.id.action_delete_friend -> {
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setTitle(getString(R.string.friend_detail_delete_title, viewModel.name))
                        .setMessage(R.string.friend_detail_delete_message)
                        .setPositiveButton(R.string.friend_detail_delete_button) { _, _ ->
                            viewModel.removeFriend()
                        }
                        .setNeutralButton(R.string.dialog_button_cancel) { _, _ ->
                        }
                        .show()
                    true
                }
                else -> false
            }
        }
        // The listener above only handles action_delete_friend from this menu. Any other item
        // returns false.
        binding.toolBar.inflateMenu(R.menu.friend_detail_menu)
        binding.toolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.Theme_Mother_Dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id, name and energy shown at the end of this method are read from the view model, so
        // this call must come first.
        viewModel.set(args.id, args.name, args.energy)

        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed.
        viewModel.loadState
            .onEach {
                when (it) {
                    is LoadState.Error -> {
                        dismissProgress()
                        MaterialAlertDialogBuilder(binding.root.context)
                            .setTitle(R.string.friend_detail_error_delete_title)
                            .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                            .show()
                    }
                    is LoadState.Loading -> {
                        // Opens the progress dialog on top of this one. Error, None and Success
                        // each remove it again through dismissProgress.
                        findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    }
                    LoadState.None -> {
                        dismissProgress()
                    }
                    is LoadState.Success -> {
                        dismissProgress()
                        // A listener registered on REQUEST_KEY receives true under BUNDLE_KEY.
                        // Tapping OK then pops back to friendFragment and keeps it, which removes
                        // this dialog.
                        setFragmentResult(REQUEST_KEY, bundleOf(BUNDLE_KEY to true))
                        MaterialAlertDialogBuilder(binding.root.context)
                            .setTitle(R.string.friend_detail_success_delete_title)
                            .setMessage(R.string.friend_detail_success_delete_message)
                            .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                                findNavController().popBackStack(R.id.friendFragment, false)
                            }
                            .show()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.supLoadState
            .onEach {
                // The button stays disabled while a sup request is loading, which blocks repeat
                // taps. Any other state enables it again.
                binding.supButton.isEnabled = it !is LoadState.Loading
                if (it is LoadState.Success) {
                    VibrationUtils.haptic(requireContext())
                    Snackbar.make(binding.root, R.string.friend_snackbar_sup_message, Snackbar.LENGTH_SHORT).show()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.icon.setUserImage(viewModel.id)
        binding.name.text = viewModel.name
        binding.energy.text = viewModel.energy.formatComma()
        binding.supButton.setOnClickListener {
            viewModel.sup()
        }
    }

    // Pops everything above this dialog, which closes the progress dialog if shown
    private fun dismissProgress() {
        findNavController().popBackStack(R.id.friendDetailDialogFragment, false)
    }

    companion object {
        /**
         * A caller must listen on this key to learn that the friend was deleted. BUNDLE_KEY is
         * only ever set to true, and only after a successful deletion.
         */
        const val REQUEST_KEY = "REQUEST_KEY_FriendDetailDialogFragment"
        const val BUNDLE_KEY = "BUNDLE_KEY"
    }
}
