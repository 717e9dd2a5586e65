/*
 * Shows a full-screen start dialog whose description and start texts have certain phrases tinted,
 * then moves on to the progress screen once measurement data arrives. The view model is shared
 * through the host activity, and this dialog only reads its activityData flow. Colouring runs once
 * when the view is created, and the flow is watched only while the view exists.
 */
package jp.co.zenrario.mother.ui.measure.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogMeasureActivityStartBinding
import jp.co.zenrario.mother.extension.tryNavigate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MeasureActivityStartDialogFragment : Hilt_MeasureActivityStartDialogFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance and
     * data.
     */
    private val viewModel: MeasureActivityViewModel by activityViewModels()

    private lateinit var binding: DialogMeasureActivityStartBinding

    override fun getTheme() = R.style.Theme_Mother_FullScreenDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the dialog or its window is null, no animation style is applied.
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater and without attaching to the container.
        binding = DialogMeasureActivityStartBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.description.toColorText()
        binding.start.toColorText()

        viewModel.activityData.onEach {
            // Null data or a time of zero keeps the dialog open; for example, time 0 stays and
            // time 1 navigates.
            if (it != null && it.time > 0) {
                findNavController().tryNavigate(R.id.action_MeasureActivityStartDialogFragment_to_MeasureActivityProgressFragment)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Colors each keyword found in the text with its matching color
    private fun TextView.toColorText() {
        val spanString = SpannableString.valueOf(text)
        listOf(
            context.getString(R.string.measure_activity_start_purple) to R.color.mother_purple,
            context.getString(R.string.measure_activity_start_green) to R.color.mother_green,
            context.getString(R.string.measure_activity_start_red) to R.color.mother_red,
            context.getString(R.string.measure_activity_start_yellow) to R.color.mother_yellow,
        ).map {
            // Only the first occurrence of each phrase is found, and indexOf gives -1 when the
            // phrase is absent.
            spanString.indexOf(it.first) to it
        }.filter {
            it.first >= 0
        }.forEach {
            // A phrase found at index 5 with length 3 is coloured over the range 5 to 8, end
            // excluded.
            spanString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, it.second.second)),
                it.first,
                it.first + it.second.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The view shows the spans only after its text is replaced with the spanned copy.
        text = spanString
    }
}
