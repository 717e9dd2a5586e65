/*
 * Shows a full-screen, non-cancelable dialog that tracks an ongoing activity measurement using the
 * view model shared with the host activity. While the view is at least STARTED it collects
 * activityData and shows the activity type, elapsed time, steps and calories. A null value moves
 * on to the completion dialog. A long press on stop ends the activity through the view model and
 * moves on the same way, or shows an error alert if ending fails. onResume calls connect each time
 * the fragment resumes.
 */
package jp.co.zenrario.mother.ui.measure.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentMeasureActivityProgressBinding
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.tryNavigate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeasureActivityProgressDialogFragment : Hilt_MeasureActivityProgressDialogFragment() {
    /**
     * activityViewModels gives this fragment the same instance as the host activity and its other
     * fragments.
     */
    private val viewModel: MeasureActivityViewModel by activityViewModels()
    private lateinit var binding: FragmentMeasureActivityProgressBinding

    override fun getTheme(): Int {
        return R.style.Theme_Mother_FullScreenDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press and outside taps cannot dismiss the dialog, so it is left only through
        // navigateComplete.
        isCancelable = false
        binding = FragmentMeasureActivityProgressBinding.inflate(requireActivity().layoutInflater)
        binding.stop.setOnLongClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The button stays disabled while endActivity runs, so repeated long presses
                // cannot start overlapping calls.
                binding.stop.isEnabled = false
                try {
                    viewModel.endActivity()
                    navigateComplete()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a destroyed view stops the coroutine instead of
                    // showing the error alert.
                    throw e
                } catch (_: Throwable) {
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setTitle(R.string.measure_activity_progress_error_end)
                        .setPositiveButton(R.string.dialog_button_ok) { _, _ -> }
                        .show()
                    // The button is enabled again only on failure, so the user can retry.
                    binding.stop.isEnabled = true
                }
            }
            // Returning true consumes the long press.
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts each time the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.activityData.collect {
                        if (it == null) {
                            // A null value is treated as an activity that has already finished.
                            navigateComplete()
                        } else {
                            // An unknown type gives a null goal, so the label is set to null.
                            val goal = ActivityGoal.values().find { g -> g.type == it.type }
                            binding.activityType.text = goal?.let { g -> getString(g.titleRes) }
                            // Elapsed seconds as [h:]m:ss
                            binding.time.text = buildString {
                                if (it.time / 3600 >= 1) {
                                    append(String.format("%d:", it.time / 3600))
                                }
                                // For example, 3725 seconds becomes "1:02:05" and 125 seconds
                                // becomes "2:05".
                                append(String.format(if (it.time / 3600 >= 1) "%02d:%02d" else "%d:%02d", (it.time / 60) % 60, it.time % 60))
                            }
                            binding.stepCount.text = it.steps.formatComma()
                            // The raw value is divided by 1000 before formatting, so 12345 becomes
                            // 12.345 and is shown to one decimal place.
                            binding.calorieCount.text = (it.calories / 1000f).format(1)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.connect()
    }

    private fun navigateComplete() {
        findNavController().tryNavigate(R.id.action_MeasureActivityProgressDialogFragment_to_MeasureActivityCompleteDialogFragment)
    }
}
