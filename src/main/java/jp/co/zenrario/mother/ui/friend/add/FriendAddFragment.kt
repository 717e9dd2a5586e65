/*
 * Lets the user add a friend by ID: it shows the user's own ID with copy and share buttons, and
 * sends a typed ID to FriendAddViewModel.searchFriend. search collects the LoadState flow that
 * call returns, scoped to the view lifecycle. Loading navigates to a global progress dialog, and
 * every later state first pops back to this fragment to close it, then shows an alert dialog or
 * opens the friend request screen. The binding exists only between onCreateView and onDestroyView,
 * so handlers that read it must run while the view is alive.
 */
package jp.co.zenrario.mother.ui.friend.add

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentFriendAddBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.model.SearchFriendResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

@AndroidEntryPoint
class FriendAddFragment : Hilt_FriendAddFragment() {

    private var _binding: FragmentFriendAddBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentFriendAddBinding get() = _binding!!
    private val viewModel: FriendAddViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentFriendAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and a re-created view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Only the search IME action is consumed by returning true; any other action returns
        // false, so the default editor handling still runs.
        binding.editTextId.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }

        binding.searchButton.setOnClickListener { search() }
        // If context is null the clipboard write is skipped through the safe calls, but the
        // Snackbar below is still shown.
        binding.copyButton.setOnClickListener {
            (context?.getSystemService(ClipboardManager::class.java))?.setPrimaryClip(
                ClipData.newPlainText("Mother ID", viewModel.friendUserId)
            )
            Snackbar.make(binding.root, R.string.copy_success_text, Snackbar.LENGTH_SHORT).show()
        }
        binding.shareButton.setOnClickListener {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, getString(
                    R.string.friend_add_share_message,
                    viewModel.friendUserId
                    )
                )
            }
            // A null title lets the system chooser use its default title.
            startActivity(Intent.createChooser(intent, null))
        }

        binding.myId.text = viewModel.friendUserId
    }

    private fun search() {
        // Each call starts a separate collection in the view lifecycle scope, and all of them are
        // cancelled when the view is destroyed.
        viewModel.searchFriend(binding.editTextId.text.toString())
            .onEach {
                when(it) {
                    is LoadState.Loading -> findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    // None closes the progress dialog without showing anything else.
                    LoadState.None -> dismissProgress()
                    is LoadState.Success -> {
                        dismissProgress()
                        // FOUND and REJECTED both open the friend request screen; SENT, RECEIVED
                        // and APPROVED only show an informational dialog; any other status does
                        // nothing beyond closing the progress dialog.
                        when(it.data.status) {
                            SearchFriendResponse.Status.SENT -> {
                                MaterialAlertDialogBuilder(binding.root.context)
                                    .setTitle(R.string.friend_add_search_sent_title)
                                    .setMessage(R.string.friend_add_search_sent_message)
                                    .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                    .show()
                            }
                            SearchFriendResponse.Status.RECEIVED -> {
                                MaterialAlertDialogBuilder(binding.root.context)
                                    .setTitle(R.string.friend_add_search_received_title)
                                    .setMessage(R.string.friend_add_search_received_message)
                                    .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                    .show()
                            }
                            SearchFriendResponse.Status.APPROVED -> {
                                MaterialAlertDialogBuilder(binding.root.context)
                                    .setTitle(R.string.friend_add_search_approved_title)
                                    .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                    .show()
                            }
                            SearchFriendResponse.Status.FOUND -> navigateFriendRequestFragment(it.data)
                            SearchFriendResponse.Status.REJECTED -> navigateFriendRequestFragment(it.data)
                            else -> {}
                        }
                    }
                    is LoadState.Error -> {
                        dismissProgress()
                        // A non-HTTP error makes the safe cast null, so the comparison is false
                        // and the else branch handles it.
                        if ((it.e as? HttpException)?.code() == 404) {
                            MaterialAlertDialogBuilder(binding.root.context)
                                .setTitle(R.string.friend_add_error_search_not_found_id)
                                .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                .show()
                        } else {
                            // Reads the HTTP error body as text and looks for the marker; a
                            // non-HTTP error or a missing body gives an empty string, so isMyId is
                            // false and the generic title is used. An OkHttp response body can be
                            // read only once.
                            val isMyId = Regex("SAME_AS_USER_FRIEND_ID").containsMatchIn((it.e as? HttpException)?.response()?.errorBody()?.string() ?: "")
                            MaterialAlertDialogBuilder(binding.root.context)
                                .setTitle(
                                    when {
                                        isMyId -> R.string.friend_add_error_search_my_id
                                        else -> R.string.friend_add_error_search
                                    }
                                )
                                .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                .show()
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Passes the found user's uid and name as navigation arguments through the generated
     * directions.
     */
    private fun navigateFriendRequestFragment(searchFriendResponse: SearchFriendResponse) {
        findNavController().tryNavigate(
            FriendAddFragmentDirections.actionFriendAddFragmentToFriendRequestFragment(
                searchFriendResponse.uid,
                searchFriendResponse.name
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment; later use of binding throws.
        _binding = null
    }

    // この画面まで戻ってプログレスダイアログを閉じる
    private fun dismissProgress() = findNavController().popBackStack(R.id.friendAddFragment, false)
}
