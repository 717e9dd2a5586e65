/*
 * Lets the user view and change three goals (steps, sleep, calories) through picker dialogs and
 * reports how saving goes. A tap on a row opens that goal's picker, seeded with the current value.
 * The picker's Int result comes back as a fragment result and is forwarded to the view model. The
 * view model's userGoal flow redraws the three fields, and its loadState flow drives a progress
 * dialog, an error dialog or a snackbar. The view binding is usable only between onCreateView and
 * onDestroyView.
 */
package jp.co.zenrario.mother.ui.my.goal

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
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentEditUserGoalBinding
import jp.co.zenrario.mother.extension.toFormatComma
import jp.co.zenrario.mother.extension.toKcal
import jp.co.zenrario.mother.extension.toTime
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.register.goal.SelectCaloriePickerDialogFragment
import jp.co.zenrario.mother.ui.register.goal.SelectSleepPickerDialogFragment
import jp.co.zenrario.mother.ui.register.goal.SelectStepsPickerDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EditUserGoalFragment : Hilt_EditUserGoalFragment() {

    private var _binding: FragmentEditUserGoalBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifetime code may
     * use it.
     */
    private val binding get() = _binding!!

    private val viewModel: EditUserGoalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so a result arriving as this fragment resumes is still delivered.
        // The request key is the dialog class's simple name, and the value is read from
        // "BUNDLE_KEY". getInt yields 0 if that key is absent.
        setFragmentResultListener(SelectCaloriePickerDialogFragment::class.java.simpleName) { _, bundle ->
            bundle.getInt("BUNDLE_KEY").also { args ->
                viewModel.onChangedCalories(args)
            }
        }
        setFragmentResultListener(SelectStepsPickerDialogFragment::class.java.simpleName) { _, bundle ->
            bundle.getInt("BUNDLE_KEY").also { args ->
                viewModel.onChangedSteps(args)
            }
        }
        setFragmentResultListener(SelectSleepPickerDialogFragment::class.java.simpleName) { _, bundle ->
            bundle.getInt("BUNDLE_KEY").also { args ->
                viewModel.onChangedSleep(args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditUserGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle's scope, so updates stop with the view rather than the
        // fragment. A null goal or field passes null to setText, which leaves that field empty.
        viewModel.userGoal
            .onEach {
                binding.stepValue.setText(it?.steps?.toFormatComma(getString(R.string.unit_step)))
                // Sleep is formatted with separate hour and minute unit strings.
                binding.sleepValue.setText(it?.sleep?.toTime(
                    view.context.getString(R.string.unit_hour_local),
                    view.context.getString(R.string.unit_minuets_locale)))
                binding.calorieValue.setText(it?.calories?.toKcal(getString(R.string.unit_kcal)))
            }
            .launchIn(this.viewLifecycleOwner.lifecycleScope)

        binding.calorieLayout.setOnClickListener {
            // A tap does nothing while no goal is loaded. Otherwise the picker receives the
            // current value as its starting point.
            viewModel.userGoal.value?.let { goal ->
                EditUserGoalFragmentDirections.actionEditUserGoalFragmentToSelectCaloriePickerDialogFragment(goal.calories)
                    .also(findNavController()::tryNavigate)
            }
        }
        binding.stepLayout.setOnClickListener {
            viewModel.userGoal.value?.let { goal ->
                EditUserGoalFragmentDirections.actionEditUserGoalFragmentToSelectStepsPickerDialogFragment(goal.steps)
                    .also(findNavController()::tryNavigate)
            }
        }
        binding.sleepLayout.setOnClickListener {
            viewModel.userGoal.value?.let { goal ->
                EditUserGoalFragmentDirections.actionEditUserGoalFragmentToSelectSleepPickerDialogFragment(goal.sleep)
                    .also(findNavController()::tryNavigate)
            }
        }

        // Each state either shows or removes the progress dialog. Every state except Loading
        // removes it.
        viewModel.loadState
            .onEach {
                when (it) {
                    is LoadState.Error -> {
                        dismissProgress()
                        // The OK button has an empty handler, so it only closes the dialog.
                        MaterialAlertDialogBuilder(binding.root.context)
                            .setTitle(R.string.my_page_error_edit)
                            .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                            .show()
                    }
                    is LoadState.Loading -> {
                        // Loading pushes the progress dialog as a navigation destination above
                        // this fragment.
                        findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                    }
                    LoadState.None -> {
                        dismissProgress()
                    }
                    is LoadState.Success -> {
                        dismissProgress()
                        // Attached to the root view, so it appears on this screen once the
                        // progress dialog is gone.
                        Snackbar.make(binding.root, R.string.my_page_success_edit, Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            .launchIn(this.viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun dismissProgress() {
        // Pops every destination above this fragment, such as the progress dialog, while keeping
        // this fragment. If it is already on top, nothing is popped, which is why None can call it
        // unconditionally.
        findNavController().popBackStack(R.id.editUserGoalFragment, false)
    }
}
