/*
 * Shows a screen asking the user to verify their email address and drives that flow through
 * EmailVerifyViewModel. When the fragment first reaches STARTED it sends a verification mail, and
 * the send button sends it again with a snackbar reporting the result. Each resume asks the
 * activity-scoped MainViewModel to refetch verification status, and the back button signs out. The
 * view binding is valid only between onCreateView and onDestroyView.
 */
package jp.co.zenrario.mother.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.MainViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentEmailVerifyBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmailVerifyFragment: Hilt_EmailVerifyFragment() {

    internal val viewModel: EmailVerifyViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private var _binding: FragmentEmailVerifyBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView or after onDestroyView
     * throws.
     */
    private val binding get() = _binding!!

    init {
        // Send the verification mail once the fragment is started; the result is ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.sendEmailVerify {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from another app.
        mainViewModel.fetchEmailVerify()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailVerifyBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The user's email is inserted into the description's format string.
        binding.description.text = getString(
            R.string.email_verify_description,
            viewModel.userEmail
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sendButton.setOnClickListener {
            // The callback's Boolean selects the success or error message.
            viewModel.sendEmailVerify { success ->
                Snackbar
                    .make(
                        binding.root,
                        getString(if (success) R.string.email_verify_success_send else R.string.email_verify_error_send),
                        Snackbar.LENGTH_SHORT
                    ).show()
            }
        }
        binding.backButton.setOnClickListener {
            // signOut suspends, so it runs in the view's scope and is cancelled if the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.signOut()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases view references; binding must not be read after this.
        _binding = null
    }
}
