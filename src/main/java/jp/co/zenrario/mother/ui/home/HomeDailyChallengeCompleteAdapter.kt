package jp.co.zenrario.mother.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.ItemHomeDailyChallengeCompleteBinding

/**
 * The single row shown once every daily challenge has been received. Submit a list with one Unit
 * to show it, or null to hide it.
 */
class HomeDailyChallengeCompleteAdapter :
    ListAdapter<Unit, HomeDailyChallengeCompleteAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val binding: ItemHomeDailyChallengeCompleteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeDailyChallengeCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Unit>() {
            override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true

            override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
