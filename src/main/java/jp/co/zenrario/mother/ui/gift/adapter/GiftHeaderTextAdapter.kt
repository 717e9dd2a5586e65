package jp.co.zenrario.mother.ui.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.HeaderGiftListBinding

/**
 * Section title row of the gift grid; submitting one text shows it, an empty list hides it.
 */
class GiftHeaderTextAdapter : ListAdapter<String, GiftHeaderTextAdapter.ViewHolder>(DIFF_CALLBACK) {

  class ViewHolder(val binding: HeaderGiftListBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(HeaderGiftListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.title.text = getItem(position)
  }

  /**
   * The layout id is the view type, which GiftFragment's span lookup gives the full width.
   */
  override fun getItemViewType(position: Int): Int = R.layout.header_gift_list

  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
      override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
      override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
  }
}
