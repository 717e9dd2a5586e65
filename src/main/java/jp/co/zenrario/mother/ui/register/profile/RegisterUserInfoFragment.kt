/*
 * Collects a user's gender, birthday, height and weight during registration and submits them. The
 * fragment seeds RegisterProfileViewModel from its navigation arguments, takes values from height
 * and weight picker dialogs through fragment results, and draws the ViewModel's flows into the
 * bound views while the view is started. Gender and birthday are picked in dialogs shown in place,
 * while height and weight come from picker dialogs reached by navigation. Submitting shows a
 * progress dialog and calls register, then passes the sign-in change to the activity-scoped
 * MainViewModel, and any failure ends in an error dialog.
 */
package jp.co.zenrario.mother.ui.register.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import jp.co.zenrario.mother.MainViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentRegisterUserInfoBinding
import jp.co.zenrario.mother.extension.tryNavigate
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterUserInfoFragment : Hilt_RegisterUserInfoFragment() {
    private var _binding: FragmentRegisterUserInfoBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val viewModel: RegisterProfileViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()
    val args: RegisterUserInfoFragmentArgs by navArgs<RegisterUserInfoFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied only while the ViewModel holds no user info (userInfo throws until set): on
        // first creation and in a new ViewModel after the process was ended. A surviving
        // ViewModel keeps its values when the fragment or its view is recreated.
        if (runCatching { viewModel.userInfo }.isFailure) {
            viewModel.set(args.userInfo)
        }
        // Results are matched by the picker dialog's class simple name, so each picker must set
        // its result under that key and put the value under "BUNDLE_KEY", as an Int for height and
        // a Float for weight.
        setFragmentResultListener(
            requestKey = SelectHeightPickerDialogFragment::class.java.simpleName,
            listener = { _, bundle ->
                viewModel.onChangedHeight(bundle.getInt("BUNDLE_KEY"))
            }
        )
        setFragmentResultListener(
            requestKey = SelectWeightPickerDialogFragment::class.java.simpleName,
            listener = { _, bundle ->
                viewModel.onChangedWeight(bundle.getFloat("BUNDLE_KEY"))
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterUserInfoBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.next.setOnClickListener {
            // Runs in the view's lifecycle scope, so the coroutine is cancelled if the view is
            // destroyed while registering.
            viewLifecycleOwner.lifecycleScope.launch {
                // Pops anything already above this fragment before opening the progress dialog, so
                // a second tap does not stack another one.
                dismissProgress()
                findNavController().tryNavigate(R.id.action_global_progressDialogFragment)

                // The early return needs both register and processChangedSignInState to complete
                // without throwing. An exception from either falls through to the error dialog
                // below.
                if (runCatching { viewModel.register() }.isSuccess) {
                    runCatching {
                        dismissProgress()
                        activityViewModel.processChangedSignInState()
                    }.onSuccess {
                        return@launch
                    }
                }
                // The progress dialog is popped first so the error dialog is not left behind it.
                dismissProgress()
                MaterialAlertDialogBuilder(binding.root.context)
                    .setTitle(R.string.register_profile_user_info_error)
                    .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                    .show()
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED. They are cancelled on stop
            // and restarted on start, which draws the current values again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.genderTextRes.collect {
                        binding.genderValue.text =
                            getString(it ?: R.string.register_selectable_placeholder)
                    }
                }
                launch {
                    viewModel.birthdayText.collect { birthDay ->
                        binding.birthdayValue.text = birthDay?.let {
                            // The pattern comes from the date_format string resource, and a null
                            // birthday shows the placeholder instead.
                            SimpleDateFormat(getString(R.string.date_format)).format(it)
                        } ?: getString(R.string.register_selectable_placeholder)
                    }
                }
                launch {
                    viewModel.height.collect {
                        // A height of 170 is shown as "170" followed by the unit_cm string, and
                        // null shows the placeholder.
                        binding.heightValue.text = it?.toString()?.plus(getString(R.string.unit_cm))
                            ?: getString(R.string.register_selectable_placeholder)
                    }
                }
                launch {
                    viewModel.weight.collect {
                        binding.weightValue.text = it?.plus(getString(R.string.unit_kg))
                            ?: getString(R.string.register_selectable_placeholder)
                    }
                }
                launch {
                    viewModel.isEnableSubmit.collect {
                        binding.next.isEnabled = it
                    }
                }
            }
        }

        binding.genderLayout.setOnClickListener {
            MaterialAlertDialogBuilder(it.context)
                .setTitle(R.string.register_profile_user_info_gender_dialog_title)
                .setSingleChoiceItems(
                    viewModel.genders.map { gender -> getString(gender.first) }.toTypedArray(),
                    viewModel.genderPos.value ?: 0
                ) { dialog, index ->
                    viewModel.onChangedGender(index)
                    dialog.dismiss()
                }
                .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
                .show()
        }
        binding.birthdayLayout.setOnClickListener {
            // The dialog opens on the current date. Its listener gives a zero-based month, so
            // January arrives as 0, and onChangedBirthDay receives that value unchanged.
            val dateDialog =
                DatePickerDialog(
                    binding.birthdayLayout.context,
                    R.style.Theme_Mother_DatePicker
                )
            dateDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
                viewModel.onChangedBirthDay(year, month, dayOfMonth)
            }
            dateDialog.show()
        }
        binding.heightLayout.setOnClickListener {
            // The picker opens at the stored height converted with toInt, or at 170 when no height
            // is set.
            findNavController().tryNavigate(
                RegisterUserInfoFragmentDirections
                    .actionRegisterUserInfoFragmentToSelectHeightPickerDialogFragment(
                        viewModel.userInfo.height?.toInt() ?: 170
                    )
            )
        }
        binding.weightLayout.setOnClickListener {
            // The picker opens at the stored weight, or at 50 when none is set.
            findNavController().tryNavigate(
                RegisterUserInfoFragmentDirections
                    .actionRegisterUserInfoFragmentToSelectWeightPickerDialogFragment(
                        viewModel.userInfo.weight ?: 50f
                    )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed, while the
        // ViewModel keeps the entered values.
        _binding = null
    }

    // Pops everything above this fragment, closing the progress dialog if shown.
    private fun dismissProgress() {
        findNavController().popBackStack(R.id.registerUserInfoFragment, false)
    }
}
