/*
 * Entry screen that offers sign-in or sign-up: each button navigates through tryNavigate with the
 * matching typed direction. The binding stays a local of onCreateView and is not kept in a field,
 * because nothing touches the view after the click listeners are set, so no onDestroyView cleanup
 * is needed.
 */
package jp.co.zenrario.mother.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.databinding.FragmentSignInTopBinding
import jp.co.zenrario.mother.extension.tryNavigate

@AndroidEntryPoint
class SignInTopFragment : Hilt_SignInTopFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSignInTopBinding.inflate(inflater, container, false)
        binding.signIn.setOnClickListener {
            findNavController().tryNavigate(SignInTopFragmentDirections.actionSignInTopFragmentToSignInFragment())
        }
        binding.signUp.setOnClickListener {
            findNavController().tryNavigate(SignInTopFragmentDirections.actionSignInTopFragmentToSignUpFragment())
        }
        return binding.root
    }
}
