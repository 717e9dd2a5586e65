/*
 * Shows a full-screen dialog summarizing a finished activity: progress percentage capped at 100,
 * elapsed time, step count and calories, all read from the MeasureActivityViewModel shared with
 * the host activity. The layout is inflated in onCreateView and filled in onViewCreated, with a
 * progress bar visible while the data loads. The close button returns to measureFragment.
 */
package jp.co.zenrario.mother.ui.measure.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentMeasureActivityCompleteBinding
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.extension.formatComma
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeasureActivityCompleteDialogFragment : Hilt_MeasureActivityCompleteDialogFragment() {

    /**
     * Scoped to the activity, so this dialog reads the same instance the measuring screens use.
     */
    private val viewModel by activityViewModels<MeasureActivityViewModel>()

    private lateinit var binding: FragmentMeasureActivityCompleteBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeasureActivityCompleteBinding.inflate(requireActivity().layoutInflater)
        // Passing false pops everything above measureFragment but keeps measureFragment itself on
        // the stack.
        binding.close.setOnClickListener { findNavController().popBackStack(R.id.measureFragment, false) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns each time the view returns to STARTED, reloading the values.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    binding.progressBar.isVisible = true
                    // Any failure while loading just hides the progress bar again
                    runCatching {
                        // When getActivity returns null, the text fields keep their layout
                        // defaults.
                        viewModel.getActivity()?.also { activity ->
                            binding.progress.text = minOf(viewModel.getActivityProgress(activity), 100).toString()

                            // Hours appear only from 3600 upward: 3725 gives "1:" then "02:05", so
                            // "1:02:05"; 125 gives no hour part and "2:05".
                            val hourText = if(activity.time / 3600 >= 1) "%d:".format(activity.time / 3600) else ""
                            val timeCountText = (if(hourText.isEmpty()) "%d:%02d" else "%02d:%02d").format(activity.time / 60 % 60, activity.time % 60)
                            binding.timeCount.text = hourText + timeCountText

                            binding.stepCount.text = activity.steps.formatComma()
                            // Calories are divided by 1000 before being shown with one decimal
                            // place.
                            binding.calorieCount.text = (activity.calories / 1000f).format(1)
                        }
                    }
                    binding.progressBar.isVisible = false
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.Theme_Mother_FullScreenDialog
    }
}
