/*
 * Lets the user change their icon and nickname, with EditProfileViewModel holding the state and
 * doing the uploads. While the view exists, the fragment collects the view model's image, name,
 * validity and load-state flows and mirrors them into the binding. Input flows back the other way:
 * each edit of the name field goes to onChangedName, a picked or captured bitmap goes to
 * uploadImage, and the submit button sends the name to updateName. Load states push a progress
 * dialog onto the navigation back stack, and dismissProgress pops it again before an error dialog
 * or success snackbar appears.
 */
package jp.co.zenrario.mother.ui.my.profile

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentEditImageNameBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Edits the user's icon and nickname from My page.
 */
@AndroidEntryPoint
class EditImageNameFragment : Hilt_EditImageNameFragment() {

    /**
     * Holds the inflated views; set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentEditImageNameBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment and created through the default factory from the Hilt base class.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    // A picked picture or a camera shot is uploaded at once as the new icon.
    private val choosePhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // The callback gets a null uri when the picker is cancelled. The stream is closed after
        // decoding, and no upload happens if the stream cannot be opened or the data is not a
        // decodable image.
        requireContext().contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
            ?.let(viewModel::uploadImage)
    }
    /**
     * The camera preview gives a bitmap, or null on cancel, in which case nothing is uploaded.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let(viewModel::uploadImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditImageNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so collection stops before onDestroyView clears
        // the binding; a null image shows the default user icon.
        viewModel.image.onEach {
            if (it != null) {
                binding.image.setImageBitmap(it)
            } else {
                binding.image.setImageResource(R.drawable.ic_user_default)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The current name is put in the field once, when it first arrives.
        viewModel.name.onEach {
            // The empty-field check keeps later emissions from overwriting what the user is
            // typing; if the user clears the field, the next non-null name fills it again.
            if (it != null && binding.nameEditText.text.isNullOrEmpty()) {
                binding.nameEditText.setText(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.invalidName.onEach {
            // A true value from invalidName disables submit.
            binding.submit.isEnabled = !it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.nameEditText.doAfterTextChanged {
            // A null Editable is reported as an empty name.
            viewModel.onChangedName(it?.toString() ?: "")
        }
        binding.registerImage.setOnClickListener {
            val items = arrayOf(
                getString(R.string.register_profile_image_choose_photo),
                getString(R.string.register_profile_image_take_photo)
            )
            // Item 0 opens the content picker filtered to images; item 1 opens the camera preview,
            // whose contract takes no input, hence null.
            MaterialAlertDialogBuilder(it.context)
                .setItems(items) { _, which ->
                    if (which == 0) choosePhoto.launch("image/*") else takePhoto.launch(null)
                }
                .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                .show()
        }
        binding.submit.setOnClickListener {
            // Only the name is submitted here, because images are uploaded as soon as they are
            // chosen.
            viewModel.updateName(binding.nameEditText.text?.toString() ?: "")
        }

        viewModel.loadState.onEach { loadState ->
            when (loadState) {
                is LoadState.Error -> {
                    // Each branch except Loading pops the progress dialog first, so the alert or
                    // snackbar is not shown beneath it.
                    dismissProgress()
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setTitle(R.string.my_page_error_edit)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                        .show()
                }
                is LoadState.Loading -> {
                    // Opens the progress dialog as a navigation destination above this screen.
                    findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                }
                LoadState.None -> {
                    dismissProgress()
                }
                is LoadState.Success -> {
                    dismissProgress()
                    Snackbar.make(binding.root, R.string.my_page_success_edit, Snackbar.LENGTH_SHORT).show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // remains.
        _binding = null
    }

    private fun dismissProgress() {
        // Pops the progress dialog above this screen and keeps this screen.
        findNavController().popBackStack(R.id.editImageNameFragment, false)
    }
}
