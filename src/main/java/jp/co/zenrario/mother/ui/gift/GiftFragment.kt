/*
 * Shows one scrolling grid made of an energy row, then a donations section and a gifts section,
 * each with an optional header, all fed by two view-model flows. Five adapters are chained in one
 * ConcatAdapter and shown in a two-column grid, where the energy and header rows span the full
 * width. The flows are collected only while the view is at least STARTED. The binding exists only
 * between onCreateView and onDestroyView. Tapping the energy row opens the energy dialog, and
 * tapping any item opens the detail screen with that Gift.
 */
package jp.co.zenrario.mother.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentGiftBinding
import jp.co.zenrario.mother.extension.tryNavigate
import jp.co.zenrario.mother.model.Gift
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.gift.adapter.GiftAdapter
import jp.co.zenrario.mother.ui.gift.adapter.GiftEnergyAdapter
import jp.co.zenrario.mother.ui.gift.adapter.GiftHeaderTextAdapter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GiftFragment : Hilt_GiftFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView. The binding getter below
     * throws if it is read outside that window.
     */
    private var _binding: FragmentGiftBinding? = null
    private val binding: FragmentGiftBinding
        get() = _binding!!

    private val viewModel: GiftViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGiftBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // メニューの追加
        setHasOptionsMenu(true)

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main_menu, menu)

        // お知らせボタン以外は非表示にする
        val visibleItems = listOf(R.id.action_notice)
        menu.children.forEach { menuItem ->
            menuItem.isVisible = visibleItems.contains(menuItem.itemId)
        }
    }

    /**
     * Returning false for the notice item reports it as not consumed by this fragment. All other
     * items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_notice -> {
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val energyAdapter = GiftEnergyAdapter(onClick = {
            val action = GiftFragmentDirections.actionGiftFragmentToGiftEnergyDialogFragment()
            findNavController().tryNavigate(action)
        })

        val donationHeaderAdapter = GiftHeaderTextAdapter()
        val donationItemAdapter = GiftAdapter(onClick = { gift ->
            val action = GiftFragmentDirections.actionGiftFragmentToGiftDetailFragment(gift)
            findNavController().tryNavigate(action)
        })

        val giftHeaderAdapter = GiftHeaderTextAdapter()
        val giftItemAdapter = GiftAdapter(onClick = { gift ->
            val action = GiftFragmentDirections.actionGiftFragmentToGiftDetailFragment(gift)
            findNavController().tryNavigate(action)
        })

        // Turning off isolated view types passes each child adapter's own view type through
        // unchanged. The span lookup below relies on this, because it compares those types with
        // layout IDs. The two header adapters then share one view type.
        val mergeAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            energyAdapter,
            donationHeaderAdapter,
            donationItemAdapter,
            giftHeaderAdapter,
            giftItemAdapter
        )
        // This is the grid's column count. Full-width rows return it as their span size.
        val itemCount = 2
        binding.recyclerView.run {
            setHasFixedSize(true)

            val layoutManager = GridLayoutManager(context, itemCount, LinearLayoutManager.VERTICAL, false)
            // エネルギーとヘッダーは全幅で表示する
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Energy and header rows take both columns, and gift items take one, so items sit
                // two per row. With three donations, the third donation fills only the left
                // column, and the gifts header starts on a new row because it needs both spans.
                override fun getSpanSize(position: Int): Int {
                    return when (mergeAdapter.getItemViewType(position)) {
                        R.layout.item_gift_energy,
                        R.layout.header_gift_list -> {
                            itemCount
                        }
                        else -> 1
                    }
                }
            }
            this.layoutManager = layoutManager
            adapter = mergeAdapter
        }

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it returns. As a result, the binding and adapters are touched only while the
        // view is alive.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The single energy value is wrapped in a one-element list, so the energy row
                    // appears once the first value arrives.
                    viewModel.energy.collect { energy ->
                        energyAdapter.submitList(listOf(energy))
                    }
                }
                launch {
                    // The progress bar is visible only for Loading. When dateOrNull is null, the
                    // collector returns early and the adapters keep what they last showed.
                    viewModel.loadState.collect { loadState ->
                        // ロード中
                        binding.progressBar.isVisible = loadState is LoadState.Loading
                        // ロード成功時
                        val gifts = loadState.dateOrNull ?: return@collect

                        // The header list is empty when there are no donations, so the section
                        // title disappears together with its items.
                        donationHeaderAdapter.submitList(if (gifts.donations.isNotEmpty()) listOf(getString(R.string.gift_header_donation_title)) else emptyList())
                        // Donations map to Gift with isDonation true and yen carried over, while
                        // howto and issue_end_at are null. Gifts below are mapped the other way
                        // round, with yen null. Both sections therefore pass the same Gift type to
                        // the detail screen.
                        donationItemAdapter.submitList(gifts.donations.map {
                            Gift(
                                id = it.id,
                                isDonation = true,
                                title = it.title,
                                companyName = it.company_name,
                                description = it.description,
                                howto = null,
                                warning = it.warning,
                                requiredEnergy = it.required_energy,
                                yen = it.yen,
                                imageUrl = it.image_url,
                                issue_end_at = null
                            )
                        })

                        // The gifts header follows the same rule: one title row only when the gift
                        // list is non-empty.
                        giftHeaderAdapter.submitList(if (gifts.gifts.isNotEmpty()) listOf(getString(R.string.gift_header_gift_title)) else emptyList())
                        giftItemAdapter.submitList(gifts.gifts.map {
                            Gift(
                                id = it.id,
                                isDonation = false,
                                title = it.title,
                                companyName = it.company_name,
                                description = it.description,
                                howto = it.howto,
                                warning = it.warning,
                                requiredEnergy = it.required_energy,
                                yen = null,
                                imageUrl = it.image_url,
                                issue_end_at = it.issue_end_at
                            )
                        })
                    }
                }
            }
        }
    }

    /**
     * Dropping the binding here ends the window in which the binding getter works.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
