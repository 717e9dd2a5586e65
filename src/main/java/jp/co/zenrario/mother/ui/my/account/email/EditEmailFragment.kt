/*
 * Runs the edit-email screen by sending each text change and Send tap to EditEmailViewModel and
 * reacting only to the flows it emits. The editState flow drives everything else. Loading opens a
 * progress dialog destination. Success, Error and None first pop back to this fragment to close
 * that dialog. Then Success moves on to email verification, and each Error shows a snackbar or,
 * for reauthentication, a password dialog. A second flow, invalidEmail, turns the Send button on
 * and off. Both flows are collected in the view lifecycle scope, so they stop when the binding is
 * cleared.
 */
package jp.co.zenrario.mother.ui.my.account.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import jp.co.zenrario.mother.databinding.FragmentEditEmailBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel.EditEmailException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EditEmailFragment : Hilt_EditEmailFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentEditEmailBinding? = null

    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: EditEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEditEmailBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The tap gives back nothing here; its outcome arrives later through editState.
        binding.send.setOnClickListener {
            viewModel.updateEmail()
        }

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's whole current text rather than using s, so every keystroke
                // sends the full address for the view model to check again.
                viewModel.onChangedEmail(binding.emailEditText.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set once when the view is created; it does not follow later changes.
        binding.currentEmailValue.text = viewModel.currentEmail

        viewModel.editState.onEach { state ->
            when (state) {
                is LoadState.Success -> {
                    dismissProgress()
                    navigate(R.id.action_global_emailVerifyFragment)
                }
                is LoadState.Error -> {
                    dismissProgress()
                    when (state.e) {
                        EditEmailException.EmailInvalidException -> {
                            showSnackBar(R.string.my_account_email_error_invalid_email_format)
                        }
                        EditEmailException.EmailAlreadyException -> {
                            showSnackBar(R.string.my_account_email_error_email_used)
                        }
                        EditEmailException.PasswordWeekException -> {
                            showSnackBar(R.string.my_account_email_error_password_too_short)
                        }
                        EditEmailException.UpdateEmailException -> {
                            showSnackBar(R.string.my_account_email_error_update_email)
                        }
                        EditEmailException.RequireReauthenticateException -> {
                            // Queued on the root view's message loop instead of being built
                            // directly inside the collector.
                            binding.root.post {
                                val bind = DialogEditEmailBinding.inflate(layoutInflater, null, false)
                                MaterialAlertDialogBuilder(requireContext()).apply {
                                    setTitle(R.string.my_account_require_reauthenticate_title)
                                    setView(bind.root)
                                    // The password may be null if the field has no text. The
                                    // retry's result comes back through editState, so this same
                                    // branch handles its Loading and Error states.
                                    setPositiveButton(R.string.my_account_require_reauthenticate_button) { _, _ ->
                                        viewModel.reauthenticateAndUpdateEmail(bind.editText.text?.toString())
                                    }
                                    // Cancel only closes the dialog; the view model is not called.
                                    setNeutralButton(R.string.dialog_button_cancel) { _, _ ->

                                    }
                                    show()
                                }
                            }
                        }
                        EditEmailException.PasswordInvalidException -> {
                            showSnackBar(R.string.my_account_error_invalid_password)
                        }
                        EditEmailException.ReauthenticateException -> {
                            showSnackBar(R.string.my_account_error_reauthenticate)
                        }
                        else -> {
                            showSnackBar(R.string.my_page_error_edit)
                        }
                    }
                }
                LoadState.None -> {
                    dismissProgress()
                }
                is LoadState.Loading -> {
                    // Each Loading emission pushes the progress dialog, and the next non-Loading
                    // state pops it off.
                    navigate(R.id.action_global_progressDialogFragment)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Send is enabled only while the latest value says the email is valid.
        viewModel.invalidEmail.onEach { invalidEmail ->
            binding.send.isEnabled = invalidEmail.not()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun navigate(actionId: Int) {
        findNavController().tryNavigate(actionId)
    }

    private fun dismissProgress() {
        // Pops everything above this fragment while keeping it, which removes the progress dialog.
        // If this fragment is already on top, nothing is popped.
        findNavController().popBackStack(R.id.editEmailFragment, false)
    }

    private fun showSnackBar(messageId: Int) {
        // Anchored to this fragment's root view and shown for a short time.
        val snackbar = Snackbar.make(binding.root, messageId, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }
}
