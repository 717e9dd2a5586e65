/*
 * Shows daily challenges as rows and reports taps on a row's receive button through the
 * constructor callback. ListAdapter diffs each submitted list with DIFF_CALLBACK, and
 * onBindViewHolder sets the icon by type and shows the receive button or the received marks by
 * status.
 */
package jp.co.zenrario.mother.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.ItemHomeDailyChallengeBinding
import jp.co.zenrario.mother.model.GetDailyChallenges
import jp.co.zenrario.mother.ui.home.HomeViewModel.DailyChallengeItem

/**
 * One row per daily challenge: its icon, title and energy. A completed challenge offers the
 * receive button; a received one shows the clear mark and the received label.
 */
class HomeDailyChallengeAdapter(
    private val onClickReceive: (DailyChallengeItem) -> Unit
) : ListAdapter<DailyChallengeItem, HomeDailyChallengeAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val binding: ItemHomeDailyChallengeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeDailyChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            title.text = item.title
            energy.text = item.energy.toString()
            // This is an exhaustive when over the challenge type; a new type needs its own icon
            // here or this stops compiling.
            icon.setImageResource(
                when (item.type) {
                    GetDailyChallenges.DailyChallenge.Type.SYNC -> R.drawable.ic_daily_sync
                    GetDailyChallenges.DailyChallenge.Type.WALK -> R.drawable.ic_daily_step
                    GetDailyChallenges.DailyChallenge.Type.SLEEP -> R.drawable.ic_daily_sleep
                    GetDailyChallenges.DailyChallenge.Type.SUP -> R.drawable.ic_daily_sup
                    GetDailyChallenges.DailyChallenge.Type.SPECIAL -> R.drawable.ic_daily_special
                }
            )
            // COMPLETED shows only the button; RECEIVED shows the clear mark and label; any other
            // status hides all three.
            iconClear.isVisible = item.status == DailyChallengeItem.Status.RECEIVED
            receiveButton.isVisible = item.status == DailyChallengeItem.Status.COMPLETED
            receivedText.isVisible = item.status == DailyChallengeItem.Status.RECEIVED
            // Reset on every bind because holders are recycled; the lambda captures this
            // position's item.
            receiveButton.setOnClickListener { onClickReceive(item) }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DailyChallengeItem>() {
            // Rows match by id, so a status change is an update of the same row rather than a
            // remove and insert.
            override fun areItemsTheSame(oldItem: DailyChallengeItem, newItem: DailyChallengeItem): Boolean =
                oldItem.id == newItem.id

            // Uses equals on the item, so any changed field triggers a rebind.
            override fun areContentsTheSame(oldItem: DailyChallengeItem, newItem: DailyChallengeItem): Boolean =
                oldItem == newItem
        }
    }
}
