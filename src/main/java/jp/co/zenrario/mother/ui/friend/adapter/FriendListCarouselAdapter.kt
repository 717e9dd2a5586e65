/*
 * Shows one card per friend in a horizontal list, fed by submitList with
 * GetFriendsTopResponse.Friend items. Each bind loads the user image by uid, sets the name and the
 * amount with comma grouping, and wires the card tap to onClick with that friend. DiffUtil matches
 * cards by uid and redraws a card when the old and new items are not equal.
 */
package jp.co.zenrario.mother.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.ItemFriendListCarouselBinding
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.setUserImage
import jp.co.zenrario.mother.model.GetFriendsTopResponse

/**
 * One card per friend in the horizontal carousel; onClick receives the tapped friend.
 */
class FriendListCarouselAdapter(
    private val onClick: (GetFriendsTopResponse.Friend) -> Unit
) : ListAdapter<GetFriendsTopResponse.Friend, FriendListCarouselAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        val binding: ItemFriendListCarouselBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemFriendListCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The item is read at bind time, so when a holder is recycled its click listener is
         * replaced and reports the friend now shown.
         */
        val item = getItem(position)
        holder.binding.run {
            icon.setUserImage(item.uid)
            name.text = item.name
            // A null amount clears the text.
            energy.text = item.amount?.formatComma()
            // this.item is the card view in the binding; the qualifier keeps it apart from the
            // local item variable.
            this.item.setOnClickListener {
                onClick(item)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetFriendsTopResponse.Friend>() {
            // The same uid means the same friend, so a changed name or amount updates the card in
            // place instead of removing and inserting it.
            override fun areItemsTheSame(
                oldItem: GetFriendsTopResponse.Friend,
                newItem: GetFriendsTopResponse.Friend
            ): Boolean = oldItem.uid == newItem.uid

            // Compares with equals on Friend; when it returns false the card is rebound.
            override fun areContentsTheSame(
                oldItem: GetFriendsTopResponse.Friend,
                newItem: GetFriendsTopResponse.Friend
            ): Boolean = oldItem == newItem
        }
    }
}
