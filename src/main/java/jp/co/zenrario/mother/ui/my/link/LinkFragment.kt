/*
 * Shows the screen that links the app to Google Fit, with one button whose label and action depend
 * on whether fitness permissions are currently granted. On every resume the fragment asks the view
 * model for the permission state and rebinds the button. Connecting starts a permission request
 * tagged with a request code, and its outcome comes back through onActivityResult as a Snackbar.
 * Disconnecting asks for confirmation, revokes, then refreshes the button and reports the result.
 * Taps on links in the description text open a web dialog through navigation.
 */
package jp.co.zenrario.mother.ui.my.link

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentLinkBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.util.MutableLinkMovementMethod

@AndroidEntryPoint
class LinkFragment : Hilt_LinkFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentLinkBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<LinkViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLinkBinding.inflate(inflater, container, false)

        // The movement method hands each tapped URL in the description to this listener, which
        // navigates to the web dialog with an empty first argument and the tapped uri.
        binding.description.movementMethod = MutableLinkMovementMethod().apply {
            setOnUrlClickListener(object : MutableLinkMovementMethod.OnUrlClickListener {
                override fun onUrlClick(widget: TextView, uri: String) {
                    findNavController().tryNavigate(LinkFragmentDirections.actionGlobalWebDialogFragment("", uri))
                }
            })
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, because the fragment can outlive its view.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the Google Fit request code is handled here; any other code is ignored.
        when(requestCode) {
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE -> {
                Snackbar.make(
                    binding.root,
                    if (resultCode == AppCompatActivity.RESULT_OK) {
                        R.string.my_link_success_google_fit
                    } else {
                        R.string.my_link_error_google_fit
                    },
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so the button matches permissions that changed while the
        // fragment was not in the foreground.
        updateFitnessPermissions()
    }

    /**
     * The permission state is read once and captured by the click listener, so each call replaces
     * the listener to keep the label and the action in step.
     */
    private fun updateFitnessPermissions() {
        val hasPermissions = viewModel.hasGoogleFitnessPermissions(requireContext())
        binding.button.text = getString(
            if (hasPermissions) {
                R.string.my_link_google_fit_disconnect
            } else {
                R.string.my_link_google_fit_connect
            }
        )
        binding.button.setOnClickListener {
            if (hasPermissions) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.my_link_google_fit_disconnect_title)
                    .setPositiveButton(R.string.my_link_google_fit_disconnect_confirm) { _, _ ->
                        viewModel.revokeGoogleFitnessPermissions(this)
                            .addOnCompleteListener {
                                // Runs whether or not the revoke succeeded, so the button always
                                // reflects the state after the attempt.
                                updateFitnessPermissions()
                                Snackbar.make(
                                    binding.root,
                                    if (it.isSuccessful) {
                                        R.string.my_link_success_disconnect
                                    } else {
                                        R.string.my_link_error_disconnect
                                    },
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                    }
                    .setNeutralButton(R.string.dialog_button_cancel) { _, _ ->
                    }
                    .show()
            } else {
                // The button is not updated here; the result is reported in onActivityResult, and
                // the label changes on the next onResume.
                viewModel.requestGoogleFitnessPermissions(this, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    companion object {
        /**
         * Request code for Google Fit permissions.
         */
        private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1
    }
}
