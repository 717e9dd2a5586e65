/*
 * Sign-in screen that sends each edit of the email and password fields to SignInViewModel and
 * starts sign-in when the button is pressed. Three flows from the view model then drive the
 * screen: the load state opens and closes a progress dialog, an error flag shows or hides the
 * error view, and a submit flag enables the button. The flows are collected in the view lifecycle
 * scope, so they stop before onDestroyView clears the binding. Password reset is reached from a
 * button, and sign-up from the options menu.
 */
package jp.co.zenrario.mother.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentSignInBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    private var _binding: FragmentSignInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: SignInViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)

        // Each change sends the whole current text, not just the changed part, so the view model
        // holds the full field value after every keystroke.
        binding.emailEditText.doOnTextChanged { text, _, _, _ -> viewModel.onChangedEmail(text.toString()) }
        binding.passwordEditText.doOnTextChanged { text, _, _, _ -> viewModel.onChangedPassword(text.toString()) }
        binding.signIn.setOnClickListener {
            viewModel.signIn()
        }
        binding.resetPassword.setOnClickListener {
            findNavController().tryNavigate(SignInFragmentDirections.actionSignInFragmentToResetPasswordFragment())
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.sign_in_menu, menu)
        menu.findItem(R.id.action_sign_up).setOnMenuItemClickListener {
            // Return to an existing sign-up screen if there is one, otherwise open it
            with(findNavController()) {
                if (!popBackStack(R.id.signUpFragment, false)) {
                    tryNavigate(R.id.action_SignInFragment_to_SignUpFragment)
                }
            }
            // Returning true marks the menu click as handled.
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading opens the progress dialog over this screen, and every other state closes it;
        // only Success also shows a snackbar.
        viewModel.signLoadState.onEach {
            when (it) {
                is LoadState.Loading -> findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                is LoadState.Success -> {
                    dismissProgress()
                    Snackbar.make(binding.root, R.string.sign_in_success, Snackbar.LENGTH_SHORT).show()
                }
                else -> dismissProgress()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isVisibleError.onEach {
            binding.error.isVisible = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isEnableSubmit.onEach {
            binding.signIn.isEnabled = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun dismissProgress() {
        // With inclusive set to false, this removes every destination above this screen, such as
        // the progress dialog, and keeps this screen itself.
        findNavController().popBackStack(R.id.signInFragment, false)
    }
}
