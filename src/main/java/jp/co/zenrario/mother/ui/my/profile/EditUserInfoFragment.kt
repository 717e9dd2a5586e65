/*
 * Lets the user edit their gender, birthday, height and weight, backed by EditProfileViewModel.
 * Each field's text comes from a view-model flow collected in the view lifecycle's scope, and
 * tapping a field opens a dialog or navigates to a picker. The height and weight pickers send
 * their values back through fragment result listeners registered in onCreate, which pass them to
 * the view model. Saving is tracked by loadState: Loading navigates to a global progress dialog,
 * and every other state pops back to this fragment, removing that dialog, before any error dialog
 * or success snackbar is shown.
 */
package jp.co.zenrario.mother.ui.my.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentEditUserInfoBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.register.profile.SelectHeightPickerDialogFragment
import jp.co.zenrario.mother.ui.register.profile.SelectWeightPickerDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@AndroidEntryPoint
class EditUserInfoFragment : Hilt_EditUserInfoFragment() {

    private var _binding: FragmentEditUserInfoBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws a
     * NullPointerException because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val viewModel: EditProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Picker dialogs report their result under their own class name
        setFragmentResultListener(SelectHeightPickerDialogFragment::class.java.simpleName) { _, bundle ->
            val height = bundle.getInt("BUNDLE_KEY")
            viewModel.onChangedHeight(height)
        }
        setFragmentResultListener(SelectWeightPickerDialogFragment::class.java.simpleName) { _, bundle ->
            val weight = bundle.getFloat("BUNDLE_KEY")
            viewModel.onChangedWeight(weight)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditUserInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null resource id means no gender is chosen yet, so the placeholder string is shown
        // instead.
        viewModel.genderTextRes
            .onEach { id ->
                binding.genderValue.setText(getString(id ?: R.string.register_selectable_placeholder))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.genderLayout.setOnClickListener {
            // Nothing opens until genderPos has a value, which serves as the preselected index;
            // the tapped index is passed to onChangedGender and matches the order of the genders
            // list.
            viewModel.genderPos.value?.let { gender ->
                val items = viewModel.genders.map { getString(it.first) }.toTypedArray()
                MaterialAlertDialogBuilder(it.context)
                    .setTitle(R.string.register_profile_user_info_gender_dialog_title)
                    .setSingleChoiceItems(items, gender) { dialog, which ->
                        viewModel.onChangedGender(which)
                        dialog.dismiss()
                    }
                    .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                    .show()
            }
        }

        viewModel.birthdayText.onEach { text ->
            binding.birthdayValue.setText(
                text?.let {
                    SimpleDateFormat(getString(R.string.date_format)).format(text)
                } ?: getString(R.string.register_selectable_placeholder)
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.birthdayLayout.setOnClickListener {
            // The birthday is held as epoch milliseconds and is converted to a calendar date in
            // the device's time zone; without a stored birthday, the tap does nothing.
            viewModel.userInfo.value?.birthday?.let { birthday ->
                val initialDate = LocalDate.from(
                    LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(birthday),
                        ZoneId.systemDefault()
                    )
                )
                // DatePickerDialog counts months from zero, so March (monthValue 3) is passed as
                // 2, and the zero-based month in the callback goes to onChangedBirthDay unchanged.
                val datePicker = DatePickerDialog(
                    binding.birthdayLayout.context,
                    R.style.Theme_Mother_DatePicker,
                    { _, year, month, dayOfMonth ->
                        viewModel.onChangedBirthDay(year, month, dayOfMonth)
                    },
                    initialDate.year,
                    initialDate.monthValue - 1,
                    initialDate.dayOfMonth
                )
                datePicker.show()
            }
        }

        viewModel.height.onEach { text ->
            binding.heightValue.setText(text?.let { "$text${getString(R.string.unit_cm)}" })
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.heightLayout.setOnClickListener {
            // Does nothing until userInfo has loaded; if no height is stored, 170 cm is offered,
            // and toInt truncates the value, so 170.9 becomes 170.
            val height = viewModel.userInfo.value?.let { it.height ?: 170.0f } ?: return@setOnClickListener
            val action = EditUserInfoFragmentDirections
                .actionEditUserInfoFragmentToSelectHeightPickerDialogFragment(height.toInt())
            findNavController().tryNavigate(action)
        }

        viewModel.weight.onEach { text ->
            binding.weightValue.setText(text?.let { "$text${getString(R.string.unit_kg)}" })
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.weightLayout.setOnClickListener {
            // As with height, but a missing weight defaults to 50 kg and is passed as a Float
            // without rounding.
            val weight = viewModel.userInfo.value?.let { it.weight ?: 50.0f } ?: return@setOnClickListener
            val action = EditUserInfoFragmentDirections
                .actionEditUserInfoFragmentToSelectWeightPickerDialogFragment(weight)
            findNavController().tryNavigate(action)
        }

        viewModel.loadState.onEach { loadState ->
            when (loadState) {
                is LoadState.Error -> {
                    dismissProgress()
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setTitle(R.string.my_page_error_edit)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                        .show()
                }
                is LoadState.Loading -> {
                    // The progress dialog sits on the back stack above this fragment;
                    // dismissProgress removes it later.
                    findNavController()
                        .tryNavigate(R.id.action_global_progressDialogFragment)
                }
                // None also pops back, so no progress dialog is left showing when the state
                // resets.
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
        // Clears the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun dismissProgress() {
        // Pops every destination above this fragment but keeps the fragment itself (inclusive is
        // false), which closes the progress dialog; if nothing sits above it, the back stack is
        // left unchanged.
        findNavController().popBackStack(R.id.editUserInfoFragment, false)
    }
}
