/*
 * Shows a daily step-goal picker in a dialog, seeded from a navigation argument in steps, and
 * returns the chosen step count through the fragment result API under the request key
 * "SelectStepsPickerDialogFragment". The Int is stored under BUNDLE_KEY, and only the decide
 * button posts a result.
 */
package jp.co.zenrario.mother.ui.register.goal

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogSelectStepsBinding

class SelectStepsPickerDialogFragment : DialogFragment() {

    private lateinit var binding: DialogSelectStepsBinding
    val args: SelectStepsPickerDialogFragmentArgs by navArgs()

    companion object {
        const val BUNDLE_KEY = "BUNDLE_KEY"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogSelectStepsBinding.inflate(requireActivity().layoutInflater).apply {
            // Steps are picked in units of 1000
            integer.minValue = 1
            integer.maxValue = 20
            // Each wheel value n is labelled n*1000, so values 1 to 20 read 1000 to 20000.
            integer.displayedValues = (1..20).map { (it * 1000).toString() }.toTypedArray()
            // Integer division drops any remainder, so a default of 7500 selects value 7, which is
            // shown as 7000.
            integer.value = args.defaultValue / 1000
        }

        // The result converts the wheel value back to steps, so picking 8 returns 8000. A default
        // that is not a multiple of 1000 comes back rounded down if it is confirmed unchanged.
        val builder = MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.register_user_goal_step_dialog_title)
            .setPositiveButton(R.string.dialog_button_decision) { _, _ ->
                setFragmentResult("SelectStepsPickerDialogFragment", bundleOf(BUNDLE_KEY to binding.integer.value * 1000))
            }
            .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
        return builder.setView(binding.root).create()
    }
}
