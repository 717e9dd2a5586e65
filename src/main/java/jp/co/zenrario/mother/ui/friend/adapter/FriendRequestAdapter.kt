/*
 * Lists incoming friend requests, one row per GetFriendsTopResponse.Friend passed to submitList.
 * Each row shows the requester's image and name and has two buttons: accept calls onApprove and
 * delete calls onReject, each with that row's friend. The adapter never removes a row itself; the
 * list changes only when a new list is submitted. DiffUtil matches rows by uid.
 */
package jp.co.zenrario.mother.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.ItemFriendRequestBinding
import jp.co.zenrario.mother.extension.setUserImage
import jp.co.zenrario.mother.model.GetFriendsTopResponse

/**
 * One row per incoming friend request. onApprove and onReject receive the request whose button was
 * tapped.
 */
class FriendRequestAdapter(
    private val onApprove: (GetFriendsTopResponse.Friend) -> Unit,
    private val onReject: (GetFriendsTopResponse.Friend) -> Unit
) : ListAdapter<GetFriendsTopResponse.Friend, FriendRequestAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        val binding: ItemFriendRequestBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemFriendRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Both listeners capture this item, so they are set again on every bind to point at the
         * request now at this position.
         */
        val item = getItem(position)
        holder.binding.run {
            icon.setUserImage(item.uid)
            name.text = item.name
            // The listeners only forward the item; removing the handled request from the screen
            // needs a later submitList.
            acceptButton.setOnClickListener {
                onApprove(item)
            }
            deleteButton.setOnClickListener {
                onReject(item)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetFriendsTopResponse.Friend>() {
            // Rows with the same uid count as the same request, so DiffUtil can move or update
            // them rather than recreate them.
            override fun areItemsTheSame(
                oldItem: GetFriendsTopResponse.Friend,
                newItem: GetFriendsTopResponse.Friend
            ): Boolean = oldItem.uid == newItem.uid

            // Contents are compared with equals on Friend; when it returns false the row is
            // rebound and its listeners replaced.
            override fun areContentsTheSame(
                oldItem: GetFriendsTopResponse.Friend,
                newItem: GetFriendsTopResponse.Friend
            ): Boolean = oldItem == newItem
        }
    }
}
