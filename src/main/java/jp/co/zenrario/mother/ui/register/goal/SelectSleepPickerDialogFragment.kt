/*
 * Shows a sleep-duration picker in a dialog, seeded from a navigation argument given in total
 * minutes, and returns the chosen total in minutes through the fragment result API. The caller
 * must listen under the request key "SelectSleepPickerDialogFragment" and read the Int stored
 * under BUNDLE_KEY.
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
import jp.co.zenrario.mother.databinding.DialogSelectSleepBinding

class SelectSleepPickerDialogFragment : DialogFragment() {

    private lateinit var binding: DialogSelectSleepBinding
    val args: SelectSleepPickerDialogFragmentArgs by navArgs()

    companion object {
        const val BUNDLE_KEY = "BUNDLE_KEY"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogSelectSleepBinding.inflate(requireActivity().layoutInflater).apply {
            hour.minValue = 3
            hour.maxValue = 10
            // The default is in total minutes, so a default of 450 puts the hour wheel on 450 / 60
            // = 7.
            hour.value = args.defaultValue / 60
            // Minutes are picked in 10-minute steps
            minuets.minValue = 0
            minuets.maxValue = 5
            // Wheel value i is labelled as i*10 with zero padding, so the wheel reads 00 to 50
            // while its value stays 0 to 5.
            minuets.displayedValues = (0..5).map { "%02d".format(it * 10) }.toTypedArray()
            // Keeps the leftover minutes and drops the units digit: 450 % 60 = 30, then 30 / 10 =
            // index 3, which is shown as "30".
            minuets.value = args.defaultValue % 60 / 10
        }

        // Decide rebuilds minutes from both wheels, so hour 7 and index 3 give 7*60 + 3*10 = 450.
        // Cancel closes the dialog without posting a result.
        val builder = MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.register_user_goal_sleep_dialog_title)
            .setPositiveButton(R.string.dialog_button_decision) { _, _ ->
                setFragmentResult("SelectSleepPickerDialogFragment", bundleOf(BUNDLE_KEY to binding.hour.value * 60 + binding.minuets.value * 10))
            }
            .setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
        return builder.setView(binding.root).create()
    }
}
