/*
 * Shows the user's profile, the registered device's status and a menu of settings, with rows that
 * lead to other screens, web pages, the system notification settings, a log upload and sign-out.
 * The binding is created in onCreateView, and onViewCreated then attaches click listeners and
 * starts flow collectors that copy values from MyPageViewModel and the shared MainViewModel into
 * the views. Collection runs only while the view lifecycle is at least STARTED. Navigation goes
 * through tryNavigate on the fragment's NavController.
 */
package jp.co.zenrario.mother.ui.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.MainViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogMyPageBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.ui.sync.SyncFragmentDirections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyPageFragment : Hilt_MyPageFragment() {
    
    /**
     * Scoped to this fragment and supplies the profile, firmware, battery and log upload state;
     * activityViewModel is shared with the hosting activity and supplies enableGoogleFitness and
     * isDeviceEmpty.
     */
    private val viewModel by viewModels<MyPageViewModel>()
    private val activityViewModel by activityViewModels<MainViewModel>()
    
    /**
     * Assigned in onCreateView, so every listener and collector below assumes onCreateView has
     * run; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogMyPageBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the activity's LayoutInflater instead of the given one
        binding = DialogMyPageBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.profileEdit.setOnClickListener {
            findNavController().tryNavigate(R.id.action_MyPageFragment_to_EditImageNameFragment)
        }
        binding.notificationLayout.setOnClickListener {
            navigateNotificationSetting()
        }
        binding.goalLayout.setOnClickListener {
            findNavController().tryNavigate(R.id.action_MyPageFragment_to_EditUserGoalFragment)
        }
        binding.userInfoLayout.setOnClickListener {
            findNavController().tryNavigate(R.id.action_MyPageFragment_to_EditUserInfoFragment)
        }
        binding.accountLayout.setOnClickListener {
            findNavController().tryNavigate(R.id.action_MyPageFragment_to_EditAccountFragment)
        }
        // Read once when the view is created and not observed, so a later change to
        // enableGoogleFitness shows only after the view is recreated.
        binding.linkLayout.visibility = if (activityViewModel.enableGoogleFitness) View.VISIBLE else View.GONE
        
        binding.linkLayout.setOnClickListener {
            findNavController().tryNavigate(R.id.action_MyPageFragment_to_LinkFragment)
        }
        binding.termLayout.setOnClickListener {
            findNavController().tryNavigate(
                MyPageFragmentDirections.actionGlobalWebFragment(
                    getString(R.string.term_title),
                    getString(R.string.term_url)
                )
            )
        }
        binding.privacyPolicyLayout.setOnClickListener {
            findNavController().tryNavigate(
                MyPageFragmentDirections.actionGlobalWebFragment(
                    getString(R.string.privacy_policy_title),
                    getString(R.string.privacy_policy_url)
                )
            )
        }
        // Uses the global web action through SyncFragmentDirections and opens the device
        // registration manual URL under the help title.
        binding.helpLayout.setOnClickListener {
            findNavController().tryNavigate(
                SyncFragmentDirections.actionGlobalWebFragment(
                    getString(R.string.my_page_help_title),
                    getString(R.string.device_register_manual_help_url),
                )
            )
        }
        binding.reportLayout.setOnClickListener { view ->
            MaterialAlertDialogBuilder(view.context)
                .setTitle(R.string.my_page_send_log_title)
                .setMessage(R.string.my_page_send_log_message)
                .setPositiveButton(R.string.my_page_send_log_button) { _, _ ->
                    findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    // The progress dialog is navigated to before the upload starts, so it stays on
                    // screen while uploadLogFile suspends; because the scope is the view
                    // lifecycle's, destroying the view cancels the upload.
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            viewModel.uploadLogFile()
                            MaterialAlertDialogBuilder(view.context)
                                .setTitle(R.string.my_page_send_log_success_title)
                                .setMessage(R.string.my_page_send_log_success_message)
                                .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                                .show()
                        } catch (e: CancellationException) {
                            // Rethrown so that cancellation ends the coroutine instead of being
                            // caught below and reported as a failed upload.
                            throw e
                        } catch (e: Throwable) {
                            // Any other failure is reported with a short snackbar instead of the
                            // success dialog.
                            Snackbar.make(binding.root, R.string.my_page_send_log_error, Snackbar.LENGTH_SHORT).show()
                        }
                        // Runs after both success and failure and pops back to this fragment
                        // without removing it (inclusive false), which closes the progress dialog.
                        findNavController().popBackStack(R.id.myPageFragment, false)
                    }
                }
                .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                .show()
        }
        binding.logoutLayout.setOnClickListener { view ->
            MaterialAlertDialogBuilder(view.context)
                .setTitle(R.string.my_page_sign_out_title)
                .setPositiveButton(R.string.my_page_sign_out_button) { _, _ ->
                    viewModel.signOut()
                }
                .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                .show()
        }
        // The version label is a fixed string, and tapping it opens the debug screen.
        binding.version.text = "Ver.2.5.0"
        binding.version.setOnClickListener(::navigateDebug)
        
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors start each time the view reaches STARTED and are cancelled when it drops
            // below. Each flow has its own launch because collect suspends until cancelled, so
            // collecting them one after another would never reach the later flows.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userFriendId.collect {
                        // A null friend id clears the text, and a value is formatted into the
                        // my_page_friend_id string.
                        binding.id.text = it?.let { getString(R.string.my_page_friend_id, it) }
                    }
                }
                launch {
                    viewModel.userName.collect {
                        binding.name.text = it
                    }
                }
                launch {
                    // A null bitmap falls back to the default user icon.
                    viewModel.userIconImage.collect {
                        if (it != null) {
                            binding.icon.setImageBitmap(it)
                        } else {
                            binding.icon.setImageResource(R.drawable.ic_user_default)
                        }
                    }
                }
                launch {
                    viewModel.fwVersion.collect {
                        // A null firmware version is shown as the "latest" label.
                        binding.deviceVersion.text = it ?: getString(R.string.my_page_version_latest)
                    }
                }
                launch {
                    // Exactly one of the empty-device view and the device info view is visible at
                    // a time.
                    activityViewModel.isDeviceEmpty.collect { isEmpty ->
                        binding.deviceEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        binding.deviceInfo.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    }
                }
                launch { collectBattery() }
            }
        }
        
        binding.settingButton.setOnClickListener { findNavController().tryNavigate(R.id.action_MyPageFragment_to_DeviceSettingsFragment) }
        binding.deviceRegisterButton.setOnClickListener { findNavController().tryNavigate(R.id.action_MyPageFragment_to_DeviceRegisterOnBoardingFragment) }
    }
    
    /**
     * Takes a View so that it fits View.OnClickListener as a method reference. The view itself is
     * not used.
     */
    private fun navigateDebug(view: View) {
        findNavController().tryNavigate(R.id.action_MyPageFragment_to_DebugFragment)
    }
    
    /**
     * Each battery value updates the visibility, the label and the progress bar together.
     */
    private suspend fun collectBattery() {
        viewModel.battery.collect {
            // Null hides the layout with INVISIBLE, which keeps its space in the layout, and sets
            // the bar to 0; a value of 57 gives the text "57%" and a bar progress of 57.
            binding.deviceBatteryLayout.visibility = if (it == null) View.INVISIBLE else View.VISIBLE
            binding.batteryPercent.text = it?.let { "${it}%" }
            binding.batteryProgress.progress = it ?: 0
        }
    }
    
    private fun navigateNotificationSetting() {
        // Does nothing if the fragment is not attached, because context is then null.
        context?.let { context: Context ->
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // The package and uid are passed under the "app_package" and "app_uid" keys and again
            // under android.provider.extra.APP_PACKAGE, so the settings screen can read either
            // form.
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            activity?.startActivity(intent)
        }
    }
}
