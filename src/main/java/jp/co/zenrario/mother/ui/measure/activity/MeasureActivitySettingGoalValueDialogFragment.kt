/*
 * Edits the number for one goal type and stores it in the shared activity view model. The title
 * and unit label come from the type's string resources, and the field is prefilled with the passed
 * value. Submitting parses the text, calls setActivityGoal and pops back to measureFragment. The
 * toolbar's back button pops back the same way without saving. The binding exists only while the
 * view does.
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
import jp.co.zenrario.mother.databinding.DialogMeasureActivitySettingGoalValueBinding

@AndroidEntryPoint
class MeasureActivitySettingGoalValueDialogFragment : Hilt_MeasureActivitySettingGoalValueDialogFragment() {

    private var _binding: DialogMeasureActivitySettingGoalValueBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: MeasureActivityViewModel by activityViewModels()
    val args: MeasureActivitySettingGoalValueDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMeasureActivitySettingGoalValueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolBar.setNavigationOnClickListener {
                backMeasureFragment()
            }
            toolBar.title = getString(
                R.string.measure_activity_setting_goal_value_title,
                getString(args.type.titleRes)
            )
            unit.text = getString(args.type.unitRes)
            value.setText(args.value.toString())
            submit.setOnClickListener {
                viewModel.setActivityGoal(
                    args.type,
                    binding.value.text.toString().toIntOrNull() ?: 0
                )
                backMeasureFragment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    private fun backMeasureFragment() {
        // Non-inclusive pop keeps measureFragment and removes everything above it, so the
        // goal-type dialog closes along with this one.
        findNavController().popBackStack(R.id.measureFragment, false)
    }

    override fun getTheme(): Int = R.style.Theme_Mother_FullScreenDialog
}
