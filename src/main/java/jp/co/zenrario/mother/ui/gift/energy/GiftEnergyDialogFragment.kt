/*
 * Shows a full-screen dialog with one energy detail row followed by history rows in a single
 * RecyclerView, fed by three flows from a Hilt-provided view model. The view is built in
 * onCreateView, then onViewCreated wires the adapters and starts collecting. The toolbar's
 * navigation button closes the dialog by popping the back stack.
 */
package jp.co.zenrario.mother.ui.gift.energy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.DialogGiftEnergyBinding
import jp.co.zenrario.mother.ui.gift.energy.adapter.GiftEnergyDetailAdapter
import jp.co.zenrario.mother.ui.gift.energy.adapter.GiftEnergyHistoryAdapter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GiftEnergyDialogFragment : Hilt_GiftEnergyDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: DialogGiftEnergyBinding

    override fun getTheme(): Int = R.style.Theme_Mother_FullScreenDialog

    val viewModel: GiftEnergyViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The safe calls skip the custom animation if the dialog has no window yet.
        dialog.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogGiftEnergyBinding.inflate(requireActivity().layoutInflater)
        binding.toolBar.setNavigationOnClickListener {
            // close this page
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val detailAdapter = GiftEnergyDetailAdapter()
        val historyAdapter = GiftEnergyHistoryAdapter()
        // The detail rows come first, then the history rows, in one scrolling list.
        val concatAdapter = ConcatAdapter(detailAdapter, historyAdapter)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context) {
                // With auto-measure off, the layout manager does not size the RecyclerView from
                // its children.
                override fun isAutoMeasureEnabled() = false
            }
            adapter = concatAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and start again on
            // return, so hidden views are not updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // listOfNotNull turns a null energy into an empty list, hiding the detail row; any
                // other value gives exactly one row.
                launch { viewModel.energy.collect { detailAdapter.submitList(listOfNotNull(it)) } }
                launch { viewModel.historyItems.collect { historyAdapter.submitList(it) } }
                launch { viewModel.isLoading.collect { loading -> binding.progressBar.isVisible = loading } }
            }
        }
    }
}
