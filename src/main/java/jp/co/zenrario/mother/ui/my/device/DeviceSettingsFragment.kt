/*
 * Shows the connected device's firmware version and serial and lets the user unpair or reset it
 * through the view model, each after a confirming dialog. Two view model flows drive the screen.
 * Device info fills the two text fields. The load state opens a progress dialog on Loading and
 * closes it on None or Error, with Error also showing an error dialog. On Success the screen
 * itself is left, with a snackbar. The binding exists only between onCreateView and onDestroyView.
 */
package jp.co.zenrario.mother.ui.my.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentDeviceSettingsBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.my.profile.EditImageNameFragmentArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DeviceSettingsFragment : Hilt_DeviceSettingsFragment() {

    private var _binding: FragmentDeviceSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: DeviceSettingsViewModel by viewModels()
    val args: EditImageNameFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting in the view lifecycle scope stops before onDestroyView nulls the binding, so
        // the handlers never touch a cleared binding.
        viewModel.loadState
            .onEach {
                when (it) {
                    is LoadState.Error -> {
                        dismissProgress()
                        MaterialAlertDialogBuilder(binding.root.context)
                            .setTitle(R.string.my_device_setting_error_unpair)
                            .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                            .show()
                    }
                    is LoadState.Loading -> {
                        // The progress dialog is a navigation destination, so it is closed by
                        // popping back to this fragment, not by dismissing it directly.
                        findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    }
                    LoadState.None -> {
                        dismissProgress()
                    }
                    is LoadState.Success -> {
                        // The inclusive pop removes this screen along with the progress dialog
                        // above it.
                        findNavController().popBackStack(R.id.deviceSettingsFragment, true)
                        Snackbar.make(
                            binding.root,
                            R.string.my_device_setting_success_unpair,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.deviceInfo
            .onEach {
                // A null device info puts the not-connected text in both the version and serial
                // fields.
                binding.version.text =
                    it?.fwVersion ?: getString(R.string.my_device_setting_not_connect)
                binding.serial.text = it?.id ?: getString(R.string.my_device_setting_not_connect)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Unpair starts only from the positive button, and cancel does nothing; its outcome comes
        // back through loadState.
        binding.unpairLayout.setOnClickListener {
            MaterialAlertDialogBuilder(binding.root.context)
                .setTitle(R.string.my_device_setting_unpair_dialog_title)
                .setMessage(R.string.my_device_setting_unpair_dialog_message)
                .setPositiveButton(R.string.my_device_setting_unpair_dialog_button) { _, _ ->
                    viewModel.unpair()
                }
                .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                .show()
        }
        // Reset is also confirmed first, but its result is not handled anywhere in this fragment.
        binding.resetLayout.setOnClickListener {
            MaterialAlertDialogBuilder(binding.root.context)
                .setTitle(R.string.my_device_setting_reset_dialog_title)
                .setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                    viewModel.reset()
                }
                .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    // Closes the progress dialog by returning to this screen.
    private fun dismissProgress() {
        // The non-inclusive pop removes only destinations above this fragment and keeps this
        // screen showing.
        findNavController().popBackStack(R.id.deviceSettingsFragment, false)
    }
}
