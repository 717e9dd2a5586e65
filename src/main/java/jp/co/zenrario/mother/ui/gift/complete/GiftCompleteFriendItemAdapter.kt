/*
 * Lists friends from the purchase response. Each row shows the user's image and name and has a
 * send button that passes that friend back to the caller through onClickSend. Rows keep their
 * identity by user_id and are compared with == for content. So a new list in which a friend's
 * other fields differ rebinds that row in place rather than removing and inserting it.
 */
package jp.co.zenrario.mother.ui.gift.complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.ItemGiftCompleteFriendBinding
import jp.co.zenrario.mother.extension.setUserImage
import jp.co.zenrario.mother.model.PurchaseGiftResponse

class GiftCompleteFriendItemAdapter(private  val onClickSend: ((PurchaseGiftResponse.Friend) -> Unit)):
    ListAdapter<PurchaseGiftResponse.Friend,
        GiftCompleteFriendItemAdapter.ViewHolder>(DIFF_CALLBACK)  {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PurchaseGiftResponse.Friend>() {
            /** 前回と内容が同じかどうか */
            override fun areContentsTheSame(oldItem: PurchaseGiftResponse.Friend, newItem: PurchaseGiftResponse.Friend): Boolean =
                oldItem == newItem
            /** 前回と同じデータか */
            override fun areItemsTheSame(oldItem: PurchaseGiftResponse.Friend, newItem: PurchaseGiftResponse.Friend): Boolean =
                oldItem.user_id == newItem.user_id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemGiftCompleteFriendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // getItem reads from the list last passed to submitList.
        val item: PurchaseGiftResponse.Friend = getItem(position)

        holder.binding.icon.setUserImage(item.user_id)
        holder.binding.name.text = item.user_name
        // The listener is replaced on every bind, so a recycled holder always sends the friend it
        // currently shows, never one from an earlier position.
        holder.binding.sendButton.setOnClickListener {
            onClickSend(item)
        }

    }

    class ViewHolder(val binding: ItemGiftCompleteFriendBinding):
        RecyclerView.ViewHolder(binding.root)

}
