/*
 * Shows the list of notices held by NoticeViewModel and opens a tapped notice's contents URL in
 * the global web screen. A collector tied to the view lifecycle reads the view model's load state
 * to toggle the progress bar, fill the adapter on success, and raise a retry dialog on error. The
 * dialog's retry button calls back into the view model, whose new states return through the same
 * collector.
 */
package jp.co.zenrario.mother.ui.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentNoticeBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NoticeFragment : Hilt_NoticeFragment() {

    private lateinit var binding: FragmentNoticeBinding
    private val viewModel: NoticeViewModel by viewModels()
    /**
     * Keeps the last dialog shown so the collector can tell whether one is already on screen and
     * not stack a second over it.
     */
    private var errorDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the activity's inflater with no parent, leaving the fragment framework
        // to attach the returned root.
        binding = FragmentNoticeBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tapped notice navigates with a fixed title string and that notice's contents_url as
        // the two destination arguments.
        val noticeAdapter = NoticeAdapter { notice ->
            val contentsUrl = notice.contents_url
            val directions = NoticeFragmentDirections.actionGlobalWebFragment(
                getString(R.string.notice_web_title),
                contentsUrl
            )
            findNavController().tryNavigate(directions)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The ConcatAdapter wraps only the notice adapter here.
            adapter = ConcatAdapter(noticeAdapter)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. StateFlow replays its current
            // value then, so a lingering Error shows the dialog again unless it is still open.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadState.collect { loadState ->
                    binding.progressBar.isVisible = loadState is LoadState.Loading
                    // The check passes when no dialog was ever shown (null) or the previous one
                    // was dismissed (isShowing false).
                    if (loadState is LoadState.Error && errorDialog?.isShowing != true) {
                        MaterialAlertDialogBuilder(binding.root.context).run {
                            setTitle(R.string.notice_list_error)
                            // Retry starts a fresh fetch; its Loading, Success or Error states
                            // come back through this collector.
                            setPositiveButton(R.string.notice_list_retry) { _, _ ->
                                viewModel.fetch()
                            }
                            // The empty handler means the button only closes the dialog, leaving
                            // the state as Error.
                            setNeutralButton(R.string.dialog_button_cancel) { _, _ ->
                            }
                            errorDialog = show()
                        }
                    } else if (loadState is LoadState.Success) {
                        // Only Success touches the list, so during Loading or after Error the last
                        // submitted notices stay visible.
                        noticeAdapter.submitList(loadState.data)
                    }
                }
            }
        }
    }
}
