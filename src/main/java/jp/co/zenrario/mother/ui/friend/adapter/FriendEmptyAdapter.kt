package jp.co.zenrario.mother.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.ItemFriendEmptyBinding

/**
 * Placeholder row shown when there are no friends, requests or timeline entries. One Unit shows it
 * and an empty list hides it; onClick runs when its add button is tapped.
 */
class FriendEmptyAdapter(private val onClick: () -> Unit) :
    ListAdapter<Unit, FriendEmptyAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        val binding: ItemFriendEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemFriendEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.addButton.setOnClickListener {
            onClick()
        }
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
