/*
 * Shows a weight dialog with a whole-number picker from 30 to 200 and a tenths picker from 0 to 9,
 * and splits a Float navigation argument across them. On confirmation it recombines the two into
 * one Float and posts it as a fragment result under this class's simple name and BUNDLE_KEY.
 * Cancelling posts nothing.
 */
package jp.co.zenrario.mother.ui.register.profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogSelectWeightBinding

class SelectWeightPickerDialogFragment : DialogFragment() {

    private lateinit var binding: DialogSelectWeightBinding

    private val args: SelectWeightPickerDialogFragmentArgs by navArgs()

    companion object {
        const val BUNDLE_KEY = "BUNDLE_KEY"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogSelectWeightBinding.inflate(requireActivity().layoutInflater)

        binding.integer.minValue = 30
        binding.integer.maxValue = 200
        // toInt truncates the fraction, so a default of 62.5 presets 62.
        binding.integer.value = args.defaultValue.toInt()

        binding.decimal.minValue = 0
        binding.decimal.maxValue = 9
        // Takes the first decimal digit: 62.5 becomes 625, and 625 % 10 gives 5.
        binding.decimal.value =( args.defaultValue * 10.0f).toInt() % 10

        // On confirmation, pickers showing 62 and 5 combine as 62 + 5 / 10 = 62.5, so the result
        // moves in steps of one tenth.
        return MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.register_profile_user_info_weight_dialog_title)
            .setPositiveButton(R.string.dialog_button_decision) { _, _ ->
                setFragmentResult(
                    SelectWeightPickerDialogFragment::class.java.simpleName,
                    bundleOf(BUNDLE_KEY to binding.integer.value.toFloat() + ((binding.decimal.value.toFloat() / 10.0f)))
                )
            }
            .setNeutralButton(R.string.dialog_button_cancel) { _, _ ->
                // Do nothing
            }
            .setView(binding.root)
            .create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
