/*
 * Header row placed above the incoming requests in a combined list. Submit one Unit to show it and
 * an empty list to hide it.
 */
package jp.co.zenrario.mother.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.HeaderFriendRequestBinding

/**
 * Single header row above the incoming requests, shown by submitting one Unit.
 */
class FriendRequestHeaderAdapter :
    ListAdapter<Unit, FriendRequestHeaderAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        val binding: HeaderFriendRequestBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            HeaderFriendRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Nothing to bind because the layout is static.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    companion object {
        /**
         * Any two Units compare equal, so submitting one Unit again leaves the header untouched;
         * the only visible change is between zero items and one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Unit>() {
            override fun areItemsTheSame(
                oldItem: Unit,
                newItem: Unit
            ): Boolean = true

            override fun areContentsTheSame(
                oldItem: Unit,
                newItem: Unit
            ): Boolean = true
        }
    }
}
