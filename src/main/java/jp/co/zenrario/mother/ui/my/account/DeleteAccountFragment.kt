/*
 * Lets the user delete their account and reflects the view model's progress on screen. Tapping the
 * delete button calls the view model, whose load state flow is collected for as long as the view
 * exists. The Loading state opens a progress dialog through navigation, and every other state pops
 * back to this fragment to close it. Errors become snackbars, except when reauthentication is
 * required: then a password dialog is shown, and its answer is sent to the view model's
 * reauthenticate.
 */
package jp.co.zenrario.mother.ui.my.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogEditEmailBinding
import jp.co.zenrario.mother.databinding.FragmentDeleteAccountBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    private val viewModel by viewModels<DeleteAccountViewModel>()

    private var _binding: FragmentDeleteAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.deleteButton.setOnClickListener {
            viewModel.delete()
        }

        // Collecting in the view lifecycle scope stops before onDestroyView clears the binding, so
        // the collector can read it safely.
        viewModel.loadState.onEach { loadState ->
            when (loadState) {
                LoadState.None -> {
                    dismissProgress()
                }
                is LoadState.Success -> {
                    dismissProgress()
                }
                is LoadState.Loading -> {
                    // This relies on a later non-Loading state to pop the progress dialog again.
                    findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                }
                is LoadState.Error -> {
                    dismissProgress()
                    when (loadState.e) {
                        DeleteAccountViewModel.DeleteAccountException.PasswordInvalidException -> {
                            showSnackBar(R.string.my_account_error_invalid_password)
                        }
                        DeleteAccountViewModel.DeleteAccountException.RequireReauthenticateException -> {
                            // Ask for the password again, then retry via reauthenticate
                            binding.root.post {
                                // This local binding shadows the fragment's binding and belongs
                                // only to the dialog.
                                val binding = DialogEditEmailBinding.inflate(layoutInflater, null, false)

                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle(R.string.my_account_require_reauthenticate_title)
                                    .setView(binding.root)
                                    .setPositiveButton(R.string.my_account_require_reauthenticate_button) { _, _ ->
                                        viewModel.reauthenticate(binding.editText.text?.toString())
                                    }
                                    .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                                    .show()
                            }
                        }
                        DeleteAccountViewModel.DeleteAccountException.ReauthenticateException -> {
                            showSnackBar(R.string.my_account_error_reauthenticate)
                        }
                        else -> showSnackBar(R.string.my_page_error_edit)
                    }
                }
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive its view while on the back stack.
        _binding = null
    }

    private fun dismissProgress() {
        // Not inclusive, so destinations above this fragment, such as the progress dialog, are
        // removed while this fragment stays.
        findNavController().popBackStack(R.id.deleteAccountFragment, false)
    }

    private fun showSnackBar(messageRes: Int) {
        Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_SHORT)
            .show()
    }
}
