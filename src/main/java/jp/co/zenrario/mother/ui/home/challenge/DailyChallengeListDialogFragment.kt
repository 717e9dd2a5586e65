/*
 * Shows the daily challenges in a full-screen dialog, with the list fed by
 * DailyChallengeListViewModel and each row tap starting a receive request. Each request's
 * LoadState flow opens a progress dialog through navigation, later pops back to this dialog and
 * shows a snackbar. Success also vibrates and may advance the tutorial held in the activity-scoped
 * MainViewModel. binding is set in onCreateView, so it exists before onViewCreated and the
 * snackbar helper use it.
 */
package jp.co.zenrario.mother.ui.home.challenge

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.MainViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.MotherAppPreferences
import jp.co.zenrario.mother.databinding.DialogDailyChallengeListBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.home.HomeDailyChallengeAdapter
import jp.co.zenrario.mother.util.VibrationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DailyChallengeListDialogFragment : Hilt_DailyChallengeListDialogFragment() {

    private val viewModel: DailyChallengeListViewModel by viewModels()
    /**
     * Scoped to the host activity, so tutorial progress made here is visible outside this dialog.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
        }
    }

    override fun getTheme(): Int {
        return R.style.Theme_Mother_FullScreenDialog
    }

    private lateinit var binding: DialogDailyChallengeListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDailyChallengeListBinding.inflate(requireActivity().layoutInflater)

        binding.toolBar.setNavigationOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every tap starts its own collection on the view lifecycle scope, so it is cancelled when
        // the dialog's view is destroyed.
        val adapter = HomeDailyChallengeAdapter { item ->
            viewModel.receiveChallenge(item).onEach { state ->
                when (state) {
                    // None is handled like the end of a request: any progress dialog above this
                    // one is popped.
                    LoadState.None -> dismissProgress()

                    is LoadState.Loading -> findNavController().tryNavigate(R.id.action_global_progressDialogFragment)

                    is LoadState.Success -> {
                        dismissProgress()
                        VibrationUtils.haptic(requireContext())
                        showSnackbar(R.string.daily_challenge_success_receive)
                        // The tutorial only advances when it is waiting at the GET step.
                        if (activityViewModel.tutorialStatus.value == MotherAppPreferences.TutorialStatus.GET) {
                            activityViewModel.nextTutorial()
                        }
                    }

                    is LoadState.Error -> {
                        dismissProgress()
                        showSnackbar(R.string.daily_challenge_error_receive)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        val concatAdapter = ConcatAdapter(adapter)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context) {
                // With auto-measure off, the RecyclerView is sized from its own layout params
                // rather than by laying out its items.
                override fun isAutoMeasureEnabled() = false
            }
            this.adapter = concatAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there, so submitList is never called while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.dailyChallengeItems.collect { adapter.submitList(it) } }
            }
        }
    }

    private fun dismissProgress() {
        // Pops down to this dialog but keeps it (inclusive is false), removing the progress dialog
        // if it sits on top.
        findNavController().popBackStack(R.id.dailyChallengeListDialogFragment, false)
    }

    private fun showSnackbar(textRes: Int) {
        Snackbar.make(binding.root, textRes, Snackbar.LENGTH_SHORT).show()
    }
}
