/*
 * Shows a height picker limited to 130 to 215 and preset from a navigation argument. On
 * confirmation it posts the picked Int as a fragment result, with this class's simple name as the
 * request key and BUNDLE_KEY as the bundle key. Cancelling posts nothing.
 */
package jp.co.zenrario.mother.ui.register.profile

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogSelectHeightBinding

class SelectHeightPickerDialogFragment : DialogFragment() {

    private lateinit var binding: DialogSelectHeightBinding

    private val args: SelectHeightPickerDialogFragmentArgs by navArgs()

    companion object {
        const val BUNDLE_KEY = "BUNDLE_KEY"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the activity's inflater because no fragment view exists when the dialog is created;
        // the field keeps the picker reachable from the button callback.
        binding = DialogSelectHeightBinding.inflate(requireActivity().layoutInflater)

        // The bounds are set before the value, so the preset is checked against this range rather
        // than the picker's default range.
        binding.integer.minValue = 130
        binding.integer.maxValue = 215
        binding.integer.value = args.defaultValue

        return MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.register_profile_user_info_height_dialog_title)
            .setPositiveButton(R.string.dialog_button_decision) { _, _ ->
                setFragmentResult(
                    SelectHeightPickerDialogFragment::class.java.simpleName,
                    bundleOf(BUNDLE_KEY to binding.integer.value)
                )
            }
            .setNeutralButton(R.string.dialog_button_cancel) { _, _ ->
                // Do nothing
            }
            .setView(binding.root)
            .create()
    }
}
