/*
 * Shows the step, calorie and sleep goals during registration, lets the user change each one
 * through a picker dialog, and then submits them. The goal passed in navigation arguments is given
 * to the view model, and the screen redraws whenever that view model's userGoal flow emits. Each
 * picker opens with the current value and sends its choice back as a fragment result, which the
 * listeners set up in onCreate pass to the view model. The next button shows a progress dialog and
 * registers the goals. On success it tells the activity-wide view model that the sign-in state
 * changed; on failure it shows an error dialog.
 */
package jp.co.zenrario.mother.ui.register.goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.MainViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentRegisterUserGoalBinding
import jp.co.zenrario.mother.extension.toFormatComma
import jp.co.zenrario.mother.extension.toKcal
import jp.co.zenrario.mother.extension.toTime
import jp.co.zenrario.mother.extension.tryNavigate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterUserGoalFragment : Hilt_RegisterUserGoalFragment() {

    private var _binding: FragmentRegisterUserGoalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentRegisterUserGoalBinding get() = _binding!!

    private val viewModel: RegisterUserGoalViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()
    val args: jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are set up in onCreate so they exist before any picker result arrives.
        // Each reads an Int stored under "BUNDLE_KEY", and Bundle.getInt returns 0 if that key is
        // missing.
        setFragmentResultListener("SelectCaloriePickerDialogFragment") { _, bundle ->
            val result = bundle.getInt("BUNDLE_KEY")
            viewModel.onChangedCalories(result)
        }
        setFragmentResultListener("SelectStepsPickerDialogFragment") { _, bundle ->
            val result = bundle.getInt("BUNDLE_KEY")
            viewModel.onChangedSteps(result)
        }
        setFragmentResultListener("SelectSleepPickerDialogFragment") { _, bundle ->
            val result = bundle.getInt("BUNDLE_KEY")
            viewModel.onChangedSleep(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRegisterUserGoalBinding.inflate(inflater, container, false)
        binding.next.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Clears anything left above this fragment, such as a progress dialog from an
                // earlier tap, before a new one is shown.
                dismissProgress()
                findNavController().tryNavigate(R.id.action_global_progressDialogFragment)
                try {
                    // Suspends until registration finishes; any exception it throws goes to the
                    // catch blocks below.
                    viewModel.register()
                    dismissProgress()
                    activityViewModel.processChangedSignInState()
                } catch (e: CancellationException) {
                    // Rethrowing cancellation, for example when the view's lifecycle scope ends,
                    // keeps it from being shown to the user as a registration error.
                    throw e
                } catch (t: Throwable) {
                    // The progress dialog is closed first so that the error dialog is not left
                    // behind it.
                    dismissProgress()
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setTitle(R.string.register_user_goal_error)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                        .show()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created and gives the view model the goal from the
        // navigation arguments.
        viewModel.set(args.goal)

        // Collection is tied to the view lifecycle, so it stops before onDestroyView clears the
        // binding.
        viewModel.userGoal.onEach { goal ->
            binding.stepValue.text = goal.steps.toFormatComma(view.context.getString(R.string.unit_step))
            binding.calorieValue.text = goal.calories.toKcal(view.context.getString(R.string.unit_kcal))
            binding.sleepValue.text = goal.sleep.toTime(
                view.context.getString(R.string.unit_hour_local),
                view.context.getString(R.string.unit_minuets_locale)
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.stepLayout.setOnClickListener {
            // The picker opens at the current steps value; its result comes back through the
            // "SelectStepsPickerDialogFragment" listener.
            val action =
                jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalFragmentDirections.actionRegisterUserGoalFragmentToSelectStepsPickerDialogFragment(
                    viewModel.userGoal.value.steps
                )
            findNavController().tryNavigate(action)
        }
        binding.calorieLayout.setOnClickListener {
            val action =
                jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalFragmentDirections.actionRegisterUserGoalFragmentToSelectCaloriePickerDialogFragment(
                    viewModel.userGoal.value.calories
                )
            findNavController().tryNavigate(action)
        }
        binding.sleepLayout.setOnClickListener {
            val action =
                jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalFragmentDirections.actionRegisterUserGoalFragmentToSelectSleepPickerDialogFragment(
                    viewModel.userGoal.value.sleep
                )
            findNavController().tryNavigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the views so they are not kept after the view is destroyed.
        _binding = null
    }

    // Pops everything above this fragment, closing the progress dialog if shown.
    private fun dismissProgress() {
        // With inclusive set to false, this fragment stays on the back stack and only the
        // destinations above it are removed.
        findNavController().popBackStack(
            destinationId = R.id.registerUserGoalFragment,
            inclusive = false
        )
    }
}
