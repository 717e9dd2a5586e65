/*
 * Shows the account's email and sends taps on the email, password and delete rows to their
 * navigation actions. The binding exists only from onCreateView to onDestroyView. The email text
 * is set each time the view is created, from a value the view model fixed when it was built.
 */
package jp.co.zenrario.mother.ui.my.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentEditAccountBinding
import jp.co.zenrario.mother.extension.tryNavigate

@AndroidEntryPoint
class EditAccountFragment : Hilt_EditAccountFragment() {

    private var _binding: FragmentEditAccountBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val viewModel: EditAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set only once per view, so a changed email appears only after the view is created again.
        binding.emailValue.text = viewModel.email

        // Each row navigates by action id, so these actions must start from this fragment's
        // destination in the navigation graph.
        binding.emailLayout.setOnClickListener {
            findNavController().tryNavigate(R.id.action_EditAccountFragment_to_EditEmailFragment)
        }
        binding.passwordLayout.setOnClickListener {
            findNavController().tryNavigate(R.id.action_EditAccountFragment_to_ResetPasswordFragment)
        }
        binding.deleteLayout.setOnClickListener {
            findNavController().tryNavigate(R.id.action_EditAccountFragment_to_DeleteAccountDialogFragment)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be freed while the fragment itself stays on the
        // back stack.
        _binding = null
    }

}
