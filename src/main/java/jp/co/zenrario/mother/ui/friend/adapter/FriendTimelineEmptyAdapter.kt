/*
 * Shows one fixed layout for each Unit entry submitted. Nothing is bound, so each row shows only
 * what the inflated layout holds. Both diff checks always return true, so list updates only add or
 * remove rows and never rebind an existing one.
 */
package jp.co.zenrario.mother.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.ItemFriendTimelineEmptyBinding

class FriendTimelineEmptyAdapter :
    ListAdapter<Unit, FriendTimelineEmptyAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        val binding: ItemFriendTimelineEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemFriendTimelineEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * There is no data to show, because every entry is Unit.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    companion object {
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
