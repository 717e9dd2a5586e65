/*
 * Shows a full-screen dialog that the user cannot cancel, runs a firmware update through
 * OtaViewModel and mirrors its progress. Once the fragment first starts it asks the view model to
 * connect. A Success on connectLoadState then calls update(), and the update's loadState drives
 * the progress bar, the percentage text and the final success dialog. Errors from either flow open
 * one shared error dialog, tracked in errorDialog so only one is open at a time. Its retry button
 * calls connectIfNeeded again, so a later connection Success starts update() again.
 */
package jp.co.zenrario.mother.ui.ota

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogOtaBinding
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtaDialogFragment : Hilt_OtaDialogFragment() {

    internal lateinit var binding: DialogOtaBinding
    internal val viewModel by viewModels<OtaViewModel>()
    /**
     * Non-null while an error dialog is showing. The dialog's dismiss listener clears it so that a
     * later error can open a new one.
     */
    private var errorDialog: AlertDialog? = null

    init {
        // Registered at construction, so the connection attempt waits until the fragment first
        // reaches STARTED. The block runs once; later reconnects come only from the retry button.
        lifecycleScope.launchWhenStarted {
            viewModel.connectIfNeeded()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the full-screen enter and exit animation to the dialog window; does nothing if
        // no dialog is attached.
        dialog?.window?.attributes?.windowAnimations =
            R.style.FullScreenDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOtaBinding.inflate(requireActivity().layoutInflater)
        // Blocks back-press and outside-touch dismissal, so the fragment closes only through the
        // buttons of the success or error dialogs.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED and are cancelled when
            // it stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loadState.collect {
                        when {
                            it is LoadState.Error -> {
                                // FirmwareUpdateException errors open no error dialog here.
                                if (it.e !is MotherException.FirmwareUpdateException)
                                    showError(R.string.ota_error_update)
                            }
                            it is LoadState.Loading -> {
                                // A null progress counts as 0, so Loading with progress null shows
                                // the bar at 0 and the text "0%".
                                binding.progress.setProgress(it.progress ?: 0, true)
                                binding.progressText.text = "${it.progress ?: 0}%"
                            }

                            it == LoadState.None -> {
                                binding.progress.setProgress(0, false)
                            }
                            it is LoadState.Success -> {
                                binding.progress.setProgress(100, true)
                                // Choosing OK or cancelling this success dialog dismisses the
                                // whole fragment as well.
                                MaterialAlertDialogBuilder(binding.root.context)
                                    .setTitle(R.string.ota_success_update)
                                    .setMessage("")
                                    .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                                        dismiss()
                                    }
                                    .setOnCancelListener {
                                        dismiss()
                                    }
                                    .show()
                            }
                        }
                    }
                }

                launch {
                    viewModel.connectLoadState.collect {
                        when {
                            it is LoadState.Error -> {
                                showError(R.string.ota_error_connect)
                            }

                            it is LoadState.Loading -> {
                                binding.progress.setProgress(
                                    it.progress ?: 0, true
                                )
                            }

                            // None on the connection flow leaves the view unchanged.
                            it == LoadState.None -> {
                            }

                            it is LoadState.Success -> {
                                // The update starts only after the connection succeeds.
                                viewModel.update()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.Theme_Mother_FullScreenDialog
    }

    internal fun showError(@StringRes titleRes: Int) {
        // A second error while a dialog is open is dropped, so a connect error followed by an
        // update error shows only the connect title.
        if (errorDialog != null) return

        errorDialog = MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(titleRes)
            .setMessage(R.string.ota_error_message)
            .setPositiveButton(R.string.ota_error_retry) { _, _ ->
                viewModel.connectIfNeeded()
            }
            .setNegativeButton(R.string.dialog_button_cancel) { _, _ ->
                dismiss()
            }
            .setOnCancelListener {
                dismiss()
            }
            .setOnDismissListener {
                // Clears the guard however the dialog closes, including after retry.
                errorDialog = null
            }
            .show()
    }

    companion object {
        fun create(): OtaDialogFragment {
            return OtaDialogFragment()
        }
    }
}
