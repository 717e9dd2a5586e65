/*
 * Builds a debug screen that lists log files for sharing, opens the OTA dialog, shows the user id
 * and firmware version from repository flows, and opens the open-source license list. The view
 * binding exists only from onCreateView to onDestroyView. The flow collectors run in the view's
 * lifecycle scope, so they stop before the binding is cleared.
 */
package jp.co.zenrario.mother.ui.debug

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.databinding.FragmentDebugBinding
import jp.co.zenrario.mother.model.firestore.User
import jp.co.zenrario.mother.sdk.model.UserInfo
import jp.co.zenrario.mother.ui.ota.OtaDialogFragment
import jp.co.zenrario.mother.util.WriteLogThread

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DebugFragment : Hilt_DebugFragment() {
    @Inject
    lateinit var appUserRepository: AppUserRepository

    @Inject
    lateinit var motherRepository: MotherRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var writeLogThread: WriteLogThread

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentDebugBinding? = null

    /**
     * Throws if read outside that window, so click handlers and collectors must only run while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentDebugBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.buttonExportLogs.setOnClickListener { view ->
            val file = writeLogThread.logsFiles.toList()
            MaterialAlertDialogBuilder(view.context)
                .setItems(
                    file.map { it.first }.toTypedArray()
                ) { _, index ->
                    val context = view.context
                    // FileProvider needs an authority registered as packageName plus
                    // ".fileprovider", and the file must lie under a path set up for it; otherwise
                    // getUriForFile throws IllegalArgumentException.
                    val uri =
                        FileProvider.getUriForFile(
                            context,
                            context.packageName + ".fileprovider", file[index].second
                        )
                    // Shares the content URI as plain text through the system chooser.
                    ShareCompat.IntentBuilder(context).setChooserTitle("export log")
                        .setStream(uri).setType("text/plain").startChooser()
                }
                .setPositiveButton("キャンセル") { _, _ -> }
                .show()
        }
        binding.buttonOta.setOnClickListener {
            // Using childFragmentManager ties the dialog to this fragment.
            OtaDialogFragment.create().show(childFragmentManager, "OtaDialogFragment")
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the binding is never touched after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends until cancelled, so each flow needs its own child
                // coroutine; collecting them in sequence would never reach the later flows.
                launch {
                    appUserRepository.user.collect { user: User? ->
                        binding.appId.text = user?.id
                    }
                }
                launch {
                    motherRepository.deviceInfo.collect { binding.fwVer.text = it?.fwVersion }
                }
                launch {
                    userInfoRepository.userInfo.collect { user: UserInfo? ->
                        binding.sdkId.text = "SDK化により表示不可"
                    }
                }
            }

        }

        binding.sdkVer.text = "1.0.12"
        binding.appVer.text = "2.5.0"

        binding.licenseLayout.setOnClickListener {
            startActivity(Intent(context, OssLicensesMenuActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }
}
