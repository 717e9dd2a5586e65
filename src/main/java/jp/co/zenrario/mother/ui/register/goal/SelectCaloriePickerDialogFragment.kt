/*
 * Shows a calorie picker seeded from a navigation argument and posts the choice as a fragment
 * result under BUNDLE_KEY, keyed by this class's simple name. The picker holds a step index; both
 * the label shown and the returned value are derived from it.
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
import jp.co.zenrario.mother.databinding.DialogSelectCalorieBinding

class SelectCaloriePickerDialogFragment : DialogFragment() {
    private lateinit var binding: DialogSelectCalorieBinding
    private val args: SelectCaloriePickerDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogSelectCalorieBinding.inflate(requireActivity().layoutInflater)
        // 16 ~ 60 50刻み
        binding.integer.also {
            it.minValue = 16
            it.maxValue = 60
            it.displayedValues = (16..60).map { value -> (value * 50).toString() }.toTypedArray()
            // Integer division maps the scaled default back to an index. For example, 2100000 / 50
            // / 1000 = 42, which is shown as 2100; 1825000 gives 36, so off-step values round
            // down.
            it.value = args.defaultValue / 50 / 1000
        }
        val builder = MaterialAlertDialogBuilder(binding.root.context).run {
            setTitle(getString(R.string.register_user_goal_calorie_dialog_title))
            setPositiveButton(R.string.dialog_button_decision) { _, _ ->
                setFragmentResult(
                    SelectCaloriePickerDialogFragment::class.java.simpleName,
                    bundleOf(BUNDLE_KEY to binding.integer.value * 50 * 1000)
                )
            }
            // Cancel only dismisses the dialog, so no result is posted.
            setNeutralButton(R.string.dialog_button_cancel) { _, _ -> }
            setView(binding.root)
        }
        return builder.create()
    }

    companion object {
        const val BUNDLE_KEY = "BUNDLE_KEY"
    }
}
