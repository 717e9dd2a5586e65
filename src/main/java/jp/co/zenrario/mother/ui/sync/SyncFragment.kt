/*
 * Runs a sync screen: when the view is created it calls `hasGoogleFitnessPermissions`, blocks back
 * navigation and picks one of two backgrounds at random. While the view is at least STARTED, it
 * collects two flows, the sync load state and the connect state, and turns them into progress
 * updates and dialogs. A separate coroutine calls `checkUpdate`, then either starts the sync or
 * asks about a firmware update first. The `dialog` field is shared across these paths so that
 * error dialogs do not stack. Every exit goes through `back`, which removes this screen from the
 * navigation stack.
 */
package jp.co.zenrario.mother.ui.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentSyncBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SyncFragment : Hilt_SyncFragment() {

    /**
     * Assigned in `onCreateView`; because it is `lateinit`, reading it before then throws.
     */
    private lateinit var binding: FragmentSyncBinding
    /**
     * Holds the dialog currently shown by `showError` or by the success branch, and `showError`
     * checks it before showing another. Error dialogs reset it to null when dismissed.
     */
    private var dialog: AlertDialog? = null
    private val viewModel: SyncViewModel by viewModels()

    companion object {
        // Key of the boolean that the firmware-update dialog puts into the fragment result named
        // "SyncFragment" when the user accepts the update.
        const val BUNDLE_KEY = "BUNDLE_KEY"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater rather than the supplied one, and without
        // attaching to `container`.
        binding = FragmentSyncBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.hasGoogleFitnessPermissions(requireContext())

        // disallow navigating back
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // do nothing
        }

        // `(0..1).random()` returns 0 or 1, so each background is chosen about half the time: 1
        // picks `bg_sync_1` and 0 picks `bg_sync_2`.
        binding.background.setImageResource(
            if ((0..1).random() > 0) R.drawable.bg_sync_1
            else R.drawable.bg_sync_2
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels both collectors when the view drops below STARTED and restarts them when it
            // returns, so no dialog is built while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.syncLoadState
                        .collect { state ->
                            when (state) {
                                is LoadState.Error -> {
                                    // No error dialog is shown for a firmware-update error.
                                    // `return@collect` leaves only this element's lambda, so
                                    // collection continues with the next state.
                                    if (state.e is MotherException.FirmwareUpdateException) {
                                        return@collect
                                    }

                                    // Each listed SyncException gets its own description string.
                                    // Any other exception yields null, which `showError` replaces
                                    // with the default message.
                                    showError(
                                        getString(R.string.sync_error),
                                        when (state.e) {
                                            MotherException.SyncException.ActivityAutoPaused ->
                                                getString(R.string.sync_error_activity_auto_paused)

                                            MotherException.SyncException.ActivityBadPlacement ->
                                                getString(R.string.sync_error_activity_bad_placement)

                                            MotherException.SyncException.ActivityGPSSearching ->
                                                getString(R.string.sync_error_activity_gps_searching)

                                            MotherException.SyncException.ActivityManualPaused ->
                                                getString(R.string.sync_error_activity_manual_paused)

                                            MotherException.SyncException.CompassCalibration ->
                                                getString(R.string.sync_error_compass_calibration)

                                            MotherException.SyncException.HRVMeasure ->
                                                getString(R.string.sync_error_hrv_measure)

                                            MotherException.SyncException.SyncLocked ->
                                                getString(R.string.sync_error_sync_locked)

                                            MotherException.SyncException.Unknown ->
                                                getString(R.string.sync_error_unknown)

                                            MotherException.SyncException.WatchBusy ->
                                                getString(R.string.sync_error_watch_busy)

                                            else -> null
                                        }
                                    )
                                }

                                is LoadState.Loading -> {
                                    // A null progress counts as 0, and 0 leaves the bar untouched.
                                    // For example, Loading(null) keeps the last value, while
                                    // Loading(40) animates the bar to 40 and shows 40 in the
                                    // percent text.
                                    val progress = state.progress ?: 0
                                    if (progress > 0) {
                                        setProgress(progress, true)
                                    }
                                }

                                LoadState.None -> {
                                    // Resets the bar and the percent text to 0 without animation.
                                    setProgress(0, false)
                                }

                                is LoadState.Success -> {
                                    setProgress(100, true)
                                    // Closes any open error dialog before the success dialog takes
                                    // its place in the field. Its OK button leaves the screen.
                                    dialog?.dismiss()

                                    dialog = MaterialAlertDialogBuilder(binding.root.context)
                                        .setTitle(R.string.sync_success)
                                        .setMessage("")
                                        .setCancelable(false)
                                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> back() }
                                        .show()
                                }
                            }
                        }
                }

                launch {
                    viewModel.getConnectState()
                        .collect { state ->
                            when (state) {
                                is LoadState.Error -> {
                                    // Connection errors use a fixed title with no description, so
                                    // the default message is shown.
                                    showError(getString(R.string.sync_error_connect))
                                }

                                is LoadState.Loading -> {
                                    val progress = state.progress ?: 0
                                    // Unlike the sync state, this updates only the bar and leaves
                                    // the percent text alone, and it applies 0 as well.
                                    binding.progress.setProgress(progress, true)
                                }

                                else -> {

                                }
                            }
                        }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // `checkUpdate` returning true starts the sync directly; false asks the user about
                // a firmware update first.
                if (viewModel.checkUpdate()) {
                    viewModel.sync()
                } else {
                    showFwUpdateDialog()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(getString(R.string.sync_error_connect))
            }
        }
    }

    /**
     * Ignores the call while a dialog is already open, so repeated error emissions produce one
     * dialog. Retry calls `sync(isRetry = true)`, cancel leaves the screen, and help navigates to
     * the web screen with the help title and URL strings. Because the dialog is not cancelable,
     * only its buttons close it.
     */
    private fun showError(message: String, description: String? = null) {
        if (dialog != null) return

        dialog = MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(message)
            .setMessage(description ?: getString(R.string.sync_error_default_message))
            .setPositiveButton(R.string.sync_retry_button) { _, _ ->
                viewModel.sync(isRetry = true)
            }
            .setNegativeButton(R.string.dialog_button_cancel) { _, _ ->
                back()
            }
            .setNeutralButton(R.string.sync_error_help) { _, _ ->
                findNavController().tryNavigate(
                    SyncFragmentDirections.actionGlobalWebFragment(
                        getString(R.string.sync_help_title),
                        getString(R.string.sync_help_url)
                    )
                )
            }
            .setOnDismissListener { dialog = null }
            .setCancelable(false)
            .show()
    }

    /**
     * Updates the bar and its label together. For example, 100 sets the bar to 100 and formats
     * `sync_progress_percent` with 100.
     */
    private fun setProgress(progress: Int, animate: Boolean) {
        binding.progress.setProgress(progress, animate)
        binding.progressPercent.text = getString(R.string.sync_progress_percent, progress)
    }

    /**
     * Pops up to and including `syncFragment`, so this screen itself is removed.
     */
    private fun back() {
        findNavController().popBackStack(R.id.syncFragment, true)
    }

    /**
     * This dialog is not stored in `dialog`, so `showError` can still open over it. The positive
     * button posts the fragment result with `BUNDLE_KEY` true and only then leaves. Cancel leaves
     * without a result. The negative button starts the sync without updating.
     */
    private fun showFwUpdateDialog() {
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.sync_fw_update_dialog_title)
            .setMessage(R.string.sync_fw_update_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.sync_fw_update_dialog_positive_button) { _, _ ->
                requireActivity().supportFragmentManager
                    .setFragmentResult("SyncFragment", bundleOf(BUNDLE_KEY to true))

                back()
            }
            .setNeutralButton(R.string.dialog_button_cancel) { _, _ ->
                back()
            }
            .setNegativeButton(R.string.sync_fw_update_dialog_negative_button) { _, _ ->
                viewModel.sync()
            }
            .show()
    }
}
