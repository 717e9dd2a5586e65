/*
 * Lets the user set a profile picture, taken with the camera or picked as an image, plus a name,
 * and submits both through RegisterProfileViewModel. While the view is started, the view model's
 * image and invalidName flows drive the preview and the Next button. Each Next tap collects the
 * registration flow, and every non-None state first pops back to this screen. Loading then opens
 * the progress dialog, success goes to the shared MainViewModel, and error shows an alert.
 */
package jp.co.zenrario.mother.ui.register.profile

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.MainViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentRegisterImageNameBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterImageNameFragment : Hilt_RegisterImageNameFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentRegisterImageNameBinding? = null
    private val binding get() = _binding!!
    private val viewModel: RegisterProfileViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Launchers are registered as fields, before the fragment is created, as the result API
     * requires. A null bitmap from a cancelled capture changes nothing.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { viewModel.onChangeImage(it) }
    }

    private val choosePhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // use closes the stream. A null stream or an image that cannot be decoded gives null, and
        // the current image stays unchanged.
        requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?.let { viewModel.onChangeImage(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterImageNameBinding.inflate(inflater, container, false)

        // Item 0 of the chooser opens the camera and any other index opens the image picker;
        // Cancel only dismisses the chooser.
        binding.registerImage.setOnClickListener {
            MaterialAlertDialogBuilder(it.context)
                .setItems(
                    arrayOf(
                        getString(R.string.register_profile_image_take_photo),
                        getString(R.string.register_profile_image_choose_photo)
                    )
                ) { _, which ->
                    if (which == 0) takePhoto.launch(null) else choosePhoto.launch("image/*")
                }
                .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                .show()
        }
        // Every edit sends the full text, so the view model's invalidName flow re-evaluates and
        // toggles Next.
        binding.nameEditText.doOnTextChanged { text, _, _, _ -> viewModel.onChangedName(text.toString()) }
        binding.next.setOnClickListener {
            // Each tap starts a new collection in the view's lifecycle scope, which is cancelled
            // when the view is destroyed.
            viewModel.registerImageAndName().onEach {
                when (it) {
                    is LoadState.Loading -> {
                        // Both uploads report Loading; only one progress dialog stays above this screen.
                        dismissProgress()
                        findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    }
                    is LoadState.Success -> {
                        dismissProgress()
                        activityViewModel.processChangedSignInState()
                    }
                    is LoadState.Error -> {
                        dismissProgress()
                        MaterialAlertDialogBuilder(binding.root.context)
                            .setTitle(R.string.register_profile_error)
                            .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                            .show()
                    }
                    LoadState.None -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
        // relaunches them when it starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.image.collect {
                        if (it != null) binding.image.setImageBitmap(it)
                        else binding.image.setImageResource(R.drawable.ic_user_default)
                    }
                }
                launch {
                    viewModel.invalidName.collect {
                        binding.next.isEnabled = !it
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        _binding = null
    }

    private fun dismissProgress() {
        // Pops every destination above this screen but keeps this screen. A back stack of [...,
        // registerImageName, progressDialog] becomes [..., registerImageName]; with nothing above
        // it, nothing changes.
        findNavController().popBackStack(R.id.registerImageNameFragment, false)
    }
}
