/*
 * Shows a full-screen dialog where the user picks which goal kind (time, calories or steps) to set
 * for the selected activity. Tapping a row opens the value-entry screen for that kind. The
 * navigation arguments carry the goal type and value already set, and only the matching type is
 * given that value as its starting point. The activity-scoped MeasureActivityViewModel is shared
 * with the value screen, and its selectedActivity decides whether the steps row is offered.
 */
package jp.co.zenrario.mother.ui.measure.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogMeasureActivitySettingGoalBinding
import jp.co.zenrario.mother.extension.tryNavigate

@AndroidEntryPoint
class MeasureActivitySettingGoalDialogFragment : Hilt_MeasureActivitySettingGoalDialogFragment() {

    private lateinit var binding: DialogMeasureActivitySettingGoalBinding

    private val args: MeasureActivitySettingGoalDialogFragmentArgs by navArgs()
    /**
     * Activity-scoped, so it is the same instance the value screen later writes the chosen goal
     * into.
     */
    private val viewModel: MeasureActivityViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this callback the dialog and its window already exist, so the enter and exit
        // animation style takes effect. If there is no dialog, the safe calls make this a no-op.
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the activity's inflater and no parent, because the dialog attaches the
        // returned root itself.
        binding =
            DialogMeasureActivitySettingGoalBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolBar.setNavigationOnClickListener {
                dismiss()
            }
            timeLayout.setOnClickListener {
                navigateValueFragment(ActivityGoalValueType.Time)
            }
            caloriesLayout.setOnClickListener {
                navigateValueFragment(ActivityGoalValueType.Calories)
            }
            stepLayout.setOnClickListener {
                navigateValueFragment(ActivityGoalValueType.Steps)
            }
        }

        // For a HIIT activity the steps row is hidden, so a steps goal cannot be chosen for it.
        binding.stepLayout.visibility =
            if (viewModel.selectedActivity == ActivityGoal.HIIT) View.GONE else View.VISIBLE
    }

    /**
     * For example, with args Time and 30, tapping Time opens the value screen at 30, while tapping
     * Calories opens it at 0.
     */
    private fun navigateValueFragment(type: ActivityGoalValueType) {
        // The current value is only carried over when editing the same goal type
        findNavController().tryNavigate(
            MeasureActivitySettingGoalDialogFragmentDirections.actionMeasureActivitySettingGoalDialogFragmentToMeasureActivitySettingGoalValueFragment(
                type,
                if (args.type == type) args.value else 0
            )
        )
    }

    /**
     * Gives the dialog a full-screen theme rather than the default floating dialog style.
     */
    override fun getTheme(): Int = R.style.Theme_Mother_FullScreenDialog
}
