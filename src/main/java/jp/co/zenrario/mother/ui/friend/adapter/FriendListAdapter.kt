/*
 * Shows the friends carousel as one row of an outer list. Submitting a single Unit displays the
 * row, and an empty list removes it. The row's inner RecyclerView scrolls horizontally and always
 * shows the shared carouselAdapter, so friend data is updated through that adapter, not this one.
 */
package jp.co.zenrario.mother.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.ItemFriendListBinding

/**
 * Single row, shown by submitting one Unit, that holds the friends carousel in a horizontal list.
 */
class FriendListAdapter(
    private val carouselAdapter: FriendListCarouselAdapter
) : ListAdapter<Unit, FriendListAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        val binding: ItemFriendListBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemFriendListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                /**
                 * The layout manager is set once per created holder, so rebinding does not replace
                 * it.
                 */
                recyclerView.layoutManager =
                    LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            }
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind attaches the same carouselAdapter instance; this outer adapter holds no
        // friend data itself.
        holder.binding.recyclerView.adapter = carouselAdapter
    }

    companion object {
        /**
         * Every Unit counts as equal, so submitting one Unit again is treated as unchanged and the
         * row is not rebound.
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
