/*
 * Shows a confirmation screen for sending a friend request to one user, whose id and name come
 * from navigation arguments. They are handed to the view model before anything is drawn. Tapping
 * the add button starts the request in the view model. The fragment then follows the view model's
 * load state for as long as its view exists: it opens a progress dialog while loading and closes
 * it on every other state. On success it shows a dialog whose OK button pops back past
 * friendAddFragment; on error the dialog only closes itself.
 */
package jp.co.zenrario.mother.ui.friend.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentFriendRequestBinding
import jp.co.zenrario.mother.extension.setUserImage
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FriendRequestFragment : Hilt_FriendRequestFragment() {

    private var _binding: FragmentFriendRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: FriendRequestViewModel by viewModels()
    private val args: FriendRequestFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the icon and name lines below, which read uid and name back from the
        // view model.
        viewModel.set(args.id, args.name)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().popBackStack()
        }
        binding.icon.setUserImage(viewModel.uid)
        binding.name.text = viewModel.name
        binding.addButton.setOnClickListener {
            viewModel.requestFriend()
        }

        viewModel.loadState
            .onEach {
                when (it) {
                    is LoadState.Error -> {
                        dismissProgress()
                        MaterialAlertDialogBuilder(binding.root.context)
                            .setTitle(R.string.friend_request_error_title)
                            .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                            .show()
                    }
                    is LoadState.Loading -> {
                        // The progress dialog is a navigation destination stacked above this
                        // fragment, so dismissProgress closes it by popping back.
                        findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    }
                    is LoadState.Success -> {
                        dismissProgress()
                        MaterialAlertDialogBuilder(binding.root.context)
                            .setTitle(R.string.friend_request_success_title)
                            .setMessage(R.string.friend_request_success_message)
                            .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                                findNavController().popBackStack(R.id.friendAddFragment, true)
                            }
                            .show()
                    }

                    // None is the flow's initial value, and a StateFlow replays it on first
                    // collection, so this also runs when the view is first created.
                    LoadState.None -> { dismissProgress() }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

    private fun dismissProgress() {
        // With inclusive false this fragment stays and only destinations above it, such as the
        // progress dialog, are removed.
        findNavController().popBackStack(R.id.friendRequestFragment, false)
    }
}
