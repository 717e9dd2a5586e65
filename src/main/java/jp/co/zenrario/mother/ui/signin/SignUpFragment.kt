/*
 * Runs the sign-up screen. It forwards email, password and terms-agreement input to
 * SignUpViewModel and renders the view model's flows back onto the views. Click and text listeners
 * are set up in onCreateView, and the flows are collected in onViewCreated on the view lifecycle
 * scope, so collection ends when the view is destroyed. A Loading state opens a progress dialog
 * destination, and every other state pops back to this fragment to close it. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package jp.co.zenrario.mother.ui.signin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentSignUpBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.notice.NoticeFragmentDirections
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    private var _binding: FragmentSignUpBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, such as after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: SignUpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignUpBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Without this call, onCreateOptionsMenu is not invoked and the sign-in menu item never
        // appears.
        setHasOptionsMenu(true)

        binding.signUp.setOnClickListener {
            viewModel.signUp()
        }
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's whole current text instead of the changed range, so each
                // keystroke sends the complete string to the view model.
                viewModel.onChangedEmail(binding.emailEditText.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // NOP
            }
        })

        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onChangedPassword(binding.passwordEditText.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // NOP
            }
        })

        binding.termsAgreementCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onChangedTermsAgreement(isChecked)
        }

        binding.termButton.setOnClickListener {
            // Both legal buttons use the same global web action, with a title and URL taken from
            // string resources.
            val action = NoticeFragmentDirections.actionGlobalWebFragment(
                getString(R.string.term_title),
                getString(R.string.term_url)
            )
            findNavController().tryNavigate(action)
        }

        binding.privacyPolicyButton.setOnClickListener {
            val action = NoticeFragmentDirections.actionGlobalWebFragment(
                getString(R.string.privacy_policy_title),
                getString(R.string.privacy_policy_url)
            )
            findNavController().tryNavigate(action)
        }

        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.sign_up_menu, menu)
        menu.findItem(R.id.action_sign_in).setOnMenuItemClickListener {
            // Return to an existing sign-in screen if there is one, otherwise open it
            with(findNavController()) {
                // With inclusive false, this pops everything above signInFragment and returns
                // false if that destination is not in the back stack.
                if (!popBackStack(R.id.signInFragment, false)) {
                    tryNavigate(R.id.action_SignUpFragment_to_SignInFragment)
                }
            }
            // Returning true marks the click as handled.
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.signLoadState.onEach {
            when (it) {
                is LoadState.Loading -> findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                is LoadState.Success -> {
                    dismissProgress()
                    Snackbar.make(
                        binding.root,
                        getString(R.string.sign_up_success),
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
                else -> dismissProgress()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every emission builds and shows a new dialog, and pressing OK asks the view model to
        // sign out.
        viewModel.showErrorDialog.onEach {
            MaterialAlertDialogBuilder(binding.root.context)
                .setTitle(R.string.sign_up_error_fail_sign_up)
                .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                    viewModel.signOut()
                }
                .show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.emailErrorMessageRes.onEach {
            // A value of 0 means no error and hides the label. Any other value shows it.
            binding.emailError.isVisible = it != 0

            // Only a positive value is looked up as a string resource. For example, 0 hides the
            // label, while a valid id shows it with that text.
            if (it > 0) {
                binding.emailError.text = getString(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.passwordErrorMessageRes.onEach {
            binding.passwordError.isVisible = it != 0

            if (it > 0) {
                binding.passwordError.text = getString(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The button's enabled state follows the view model, not the local checkbox or fields.
        viewModel.isEnableSubmit.onEach {
            binding.signUp.isEnabled = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun dismissProgress() {
        // Pops every destination above signUpFragment, such as the progress dialog, and keeps this
        // fragment itself. If nothing sits above it, the back stack stays as it is.
        findNavController().popBackStack(R.id.signUpFragment, false)
    }
}
