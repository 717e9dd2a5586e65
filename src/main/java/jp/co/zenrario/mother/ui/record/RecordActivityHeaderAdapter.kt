/*
 * Supplies a header row for the record list by inflating its layout, with nothing bound per
 * position. Items are Unit, so the submitted list only sets how many header rows appear; a
 * one-element list gives one header.
 */
package jp.co.zenrario.mother.ui.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenrario.mother.databinding.HeaderRecordActivityBinding

/**
 * record activity header adapter
 *
 */
class RecordActivityHeaderAdapter :
    ListAdapter<Unit, RecordActivityHeaderAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * view holder
     *
     */
    class ViewHolder(val binding: HeaderRecordActivityBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * on create view holder
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        HeaderRecordActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    )


    /**
     * on bind view holder
     *
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    companion object {
        /**
         * Diff callback that treats all header items as the same
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Unit>() {
                // Every Unit equals every other, so resubmitting a list of the same size produces
                // no change notifications.
                override fun areItemsTheSame(
                    oldItem: Unit,
                    newItem: Unit
                ) = true

                override fun areContentsTheSame(
                    oldItem: Unit,
                    newItem: Unit
                ) = true
            }
    }
}
