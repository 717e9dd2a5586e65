/*
 * Runs the password reset screen. Each email edit goes to the view model, and its invalidEmail
 * flow enables or disables the send button. A tap on send collects resetPassword(): it shows the
 * progress dialog while loading, then on a result it pops back to this screen and shows a success
 * or error snackbar. All collections run in the view lifecycle scope, so they stop when the view
 * is destroyed.
 */
package jp.co.zenrario.mother.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentResetPasswordBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    private var _binding: FragmentResetPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Created through the default factory that Hilt_ResetPasswordFragment supplies.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        binding.emailEditText.doOnTextChanged { text, _, _, _ -> viewModel.onChangedEmail(text.toString()) }
        binding.sendButton.setOnClickListener {
            // The flow stays open after the result, so collection ends with the first result.
            viewModel.resetPassword().onEach {
                when (it) {
                    is LoadState.Loading -> findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    is LoadState.Success -> {
                        dismissProgress()
                        Snackbar.make(binding.root, R.string.reset_password_success_send_email, Snackbar.LENGTH_SHORT).show()
                    }
                    else -> {
                        dismissProgress()
                        Snackbar.make(binding.root, R.string.reset_password_error_send_email, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }.takeWhile { it is LoadState.Loading }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.invalidEmail.onEach {
            binding.sendButton.isEnabled = !it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun dismissProgress() {
        // Pops every destination above this screen, such as the progress dialog opened on Loading,
        // and keeps this screen itself.
        findNavController().popBackStack(R.id.resetPasswordFragment, false)
    }
}
