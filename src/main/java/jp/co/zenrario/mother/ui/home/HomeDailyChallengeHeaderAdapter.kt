/*
 * Adds a header row to the daily-challenge list whose more button calls onClickMore; the row has
 * no data to bind.
 */
package jp.co.zenrario.mother.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.HeaderHomeDailyChallengeBinding

/**
 * Header of the daily challenges with its "more" button. Submit a list with one Unit to show it,
 * or null to hide it.
 */
class HomeDailyChallengeHeaderAdapter(
    private val onClickMore: () -> Unit
) : ListAdapter<Unit, HomeDailyChallengeHeaderAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val binding: HeaderHomeDailyChallengeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HeaderHomeDailyChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Set once when the holder is created, since the callback does not depend on any item.
         */
        binding.moreButton.setOnClickListener { onClickMore() }
        return ViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Unit>() {
            // Every Unit is the same row, so resubmitting a one-item list neither moves nor
            // rebinds it.
            override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true

            override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
        }
    }

    /**
     * Left empty: the header shows nothing item-specific.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
