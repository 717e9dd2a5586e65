/*
 * Shows one fixed header layout for each Unit entry in the submitted list, with no data bound. The
 * caller controls whether the header appears by submitting a list of zero or one Unit.
 */
package jp.co.zenrario.mother.ui.gift.complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.HeaderGiftCompleteFriendBinding

class GiftCompleteFriendHeaderAdapter: ListAdapter<Unit, GiftCompleteFriendHeaderAdapter.ViewHolder>(DIFF_CALLBACK)  {

    companion object {
        /**
         * Every Unit equals every other, so both checks return true. Resubmitting the same
         * one-entry list causes no rebind, and only a change in list size inserts or removes rows.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Unit>() {
            /** 前回と内容が同じかどうか */
            override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = true

            /** 前回と同じデータか */
            override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HeaderGiftCompleteFriendBinding.inflate(
            LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * Nothing to bind, because the header's content is fixed at inflation.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    class ViewHolder(val binding: HeaderGiftCompleteFriendBinding):
        RecyclerView.ViewHolder(binding.root)
}
