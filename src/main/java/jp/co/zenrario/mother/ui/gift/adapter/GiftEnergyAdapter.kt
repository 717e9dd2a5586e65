/*
 * Displays energy amounts as rows, each number formatted by formatComma. Tapping a row's container
 * calls the shared no-argument callback. The diff treats every value as the same item, so a new
 * value shows up as a change to a row rather than a removal and an insertion.
 */
package jp.co.zenrario.mother.ui.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemGiftEnergyBinding
import jp.co.zenrario.mother.extension.formatComma

class GiftEnergyAdapter(val onClick: () -> Unit) : ListAdapter<Int, GiftEnergyAdapter.ViewHolder>(DIFF_CALLBACK) {

  class ViewHolder(val binding: ItemGiftEnergyBinding) : RecyclerView.ViewHolder(binding.root)
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
    ItemGiftEnergyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  )

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.apply {
      // The callback gets no position or value, so every row triggers the same action.
      energyContainer.setOnClickListener { onClick() }
      energy.text = getItem(position).formatComma()
    }
  }

  /**
   * The layout id is used as the view type, so all rows share one type.
   */
  override fun getItemViewType(position: Int): Int = R.layout.item_gift_energy

  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Int>() {
      // Any two energy values count as the same item; only the content is compared.
      override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = true
      // For a one-item list going from 1200 to 1500, this returns false, and position 0 is rebound
      // in place.
      override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
    }
  }
}
