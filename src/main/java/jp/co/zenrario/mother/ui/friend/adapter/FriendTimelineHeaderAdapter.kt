/*
 * Shows a header layout for each Unit entry submitted. Its help button passes taps to the
 * onCLickHelp callback. Because the diff callback treats every Unit entry as the same unchanged
 * item, submitting the list again does not rebind the header.
 */
package jp.co.zenrario.mother.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.HeaderFriendTimelineBinding

class FriendTimelineHeaderAdapter(private val onCLickHelp: () -> Unit) :
    ListAdapter<Unit, FriendTimelineHeaderAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(
        val binding: HeaderFriendTimelineBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            HeaderFriendTimelineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The listener does not depend on position, so the one set at the first bind stays valid as
     * long as the row is kept.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.helpButton.setOnClickListener {
            onCLickHelp()
        }
    }

    companion object {
        /**
         * Returning true for both checks means any two Unit entries count as equal, so only the
         * number of entries affects what is shown.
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
