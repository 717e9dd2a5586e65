/*
 * Supplies a fixed weekly-activity header row backed by Unit items: a one-element list displays
 * it, and an empty list removes it. Because every Unit compares as the same item with the same
 * contents, resubmitting the list causes no rebind. onBindViewHolder is left empty, since the
 * inflated layout is shown as is.
 */
package jp.co.zenrario.mother.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.HeaderHomeWeeklyActivityBinding

class HomeWeeklyActivityHeaderAdapter : ListAdapter<Unit, HomeWeeklyActivityHeaderAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val binding: HeaderHomeWeeklyActivityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HeaderHomeWeeklyActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Unit>() {
            override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean {
                return true
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
