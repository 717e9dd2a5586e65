/*
 * Shows each emitted sleep detail list in the fragment's RecyclerView.
 */
package jp.co.zenrario.mother.ui.record

import androidx.recyclerview.widget.LinearLayoutManager

internal suspend fun RecordDetailFragment.collectSleepDetails() {
    viewModel.sleepDetails.collect { list ->
        val adapter = RecordSleepAdapter()
        binding.sleepList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        binding.sleepList.adapter = adapter
        adapter.submitList(list)
    }
}
