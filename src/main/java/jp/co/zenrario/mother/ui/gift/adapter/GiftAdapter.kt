/*
 * Renders a list of gifts and reports row taps through the constructor callback. Each row shows
 * the title, the required energy formatted by formatComma, and an image loaded with Glide.
 * ListAdapter diffs each submitted list with the callback below to decide which rows change.
 */
package jp.co.zenrario.mother.ui.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemGiftListBinding
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.model.Gift

class GiftAdapter(private val onClick: (item: Gift) -> Unit) :
  ListAdapter<Gift, GiftAdapter.ViewHolder>(DIFF_CALLBACK) {

  class ViewHolder(val binding: ItemGiftListBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(ItemGiftListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    val context = holder.binding.root.context
    holder.binding.apply {
      title.text = item.title
      energy.text = item.requiredEnergy.formatComma()
      // Loads the bitmap on every bind, scaled to fit inside the image view, and replaces any
      // earlier request for that view.
      Glide.with(context)
        .asBitmap()
        .apply(RequestOptions().fitCenter())
        .load(item.imageUrl)
        .into(image)
      // Each rebind resets the listener, so a tap reports the item shown in that row now.
      contentLayout.setOnClickListener { onClick(item) }
    }
  }

  /**
   * The layout resource id serves as the view type, so every row has the same type.
   */
  override fun getItemViewType(position: Int): Int = R.layout.item_gift_list

  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Gift>() {
      // Rows match by id, and a matched row is redrawn when equals reports a change.
      override fun areItemsTheSame(oldItem: Gift, newItem: Gift) = oldItem.id == newItem.id
      override fun areContentsTheSame(oldItem: Gift, newItem: Gift) = oldItem == newItem
    }
  }
}
