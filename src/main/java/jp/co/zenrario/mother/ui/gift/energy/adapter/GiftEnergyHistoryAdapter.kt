/*
 * Renders the energy usage history as one RecyclerView list that mixes three row kinds: a title
 * header, date section headers and history entries, all modelled by the sealed Item class.
 * getItemViewType maps each Item to a view-type constant, and onCreateViewHolder inflates the
 * matching binding into a sealed ViewHolder subclass. onBindViewHolder then casts the holder back
 * by the item's kind to fill it. Lists arrive through submitList, and DIFF_CALLBACK decides how
 * rows are matched between old and new lists.
 */
package jp.co.zenrario.mother.ui.gift.energy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.HeaderGiftEnergyHistoryBinding
import jp.co.zenrario.mother.databinding.HeaderGiftEnergyHistorySectionBinding
import jp.co.zenrario.mother.databinding.ItemGiftEnergyHistoryBinding
import jp.co.zenrario.mother.extension.formatComma

class GiftEnergyHistoryAdapter :
    ListAdapter<GiftEnergyHistoryAdapter.Item, GiftEnergyHistoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * SectionHeader and History are data classes, so equality compares their fields, and the diff
     * callback relies on that. Title is a single object with no data.
     */
    sealed class Item {
        object Title: Item()
        data class SectionHeader(val date: Date): Item()
        data class History(val title: String, val amount: Int): Item()
    }

    /**
     * Each subclass wraps one binding. view is the root, used to reach a Context while binding.
     */
    sealed class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        class TitleViewHolder(val binding: HeaderGiftEnergyHistoryBinding) : ViewHolder(binding.root)
        class SectionHeaderViewHolder(val binding: HeaderGiftEnergyHistorySectionBinding) : ViewHolder(binding.root)
        class ItemViewHolder(val binding: ItemGiftEnergyHistoryBinding) : ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the item kind (see getItemViewType), so the holder class always matches the
        // kind of item it is bound to.
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = HeaderGiftEnergyHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder.TitleViewHolder(binding)
            }
            VIEW_TYPE_SECTION_HEADER -> {
                val binding = HeaderGiftEnergyHistorySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder.SectionHeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemGiftEnergyHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder.ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is Item.Title -> {
                // タイトルはbindしない
            }
            is Item.SectionHeader -> {
                // Safe to cast only because the holder was created for this item's kind.
                val binding = (holder as ViewHolder.SectionHeaderViewHolder).binding
                // 日付のbind
                binding.title.text = SimpleDateFormat(holder.view.context.getString(R.string.date_format_month_day)).format(item.date)
            }
            is Item.History -> {
                // amount passes through formatComma before it is inserted into the
                // gift_energy_amount string resource, and title is shown as given.
                val binding = (holder as ViewHolder.ItemViewHolder).binding

                // タイトルのbind
                binding.title.text = item.title

                // エナジー量のbind
                binding.value.text = holder.view.context.getString(R.string.gift_energy_amount, item.amount.formatComma())
            }
        }
    }

    /**
     * Returning the item kind lets onCreateViewHolder pick the holder by viewType. Changing this
     * breaks the lookup there and the holder casts in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Item.Title -> VIEW_TYPE_TITLE
            is Item.SectionHeader -> VIEW_TYPE_SECTION_HEADER
            is Item.History -> VIEW_TYPE_HISTORY
        }
    }

    companion object {
        /**
         * onCreateViewHolder tells kinds apart only by these values, so each must stay distinct
         * from the others.
         */
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_SECTION_HEADER = 1
        private const val VIEW_TYPE_HISTORY = 2

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            // History rows match only when both title and amount are equal, so an entry whose
            // amount changes is seen as a removal plus an insertion rather than an update. Two
            // entries with the same title and amount are indistinguishable to DiffUtil. Section
            // headers match by date, and the single Title matches any old Title.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return when (newItem) {
                    is Item.History -> {
                        oldItem is Item.History && oldItem == newItem
                    }
                    is Item.SectionHeader -> {
                        oldItem == newItem
                    }
                    is Item.Title -> {
                        oldItem is Item.Title
                    }
                }
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                // areItemsTheSame already demands full equality for History and SectionHeader, so
                // this check adds nothing for them. Title is an object, so it is always equal to
                // itself.
                return oldItem == newItem
            }
        }
    }
}
