/*
 * Shows a short error snackbar above the bottom navigation each time the event flow emits,
 * ignoring the emitted value.
 */
package jp.co.zenrario.mother.ui.record

import com.google.android.material.snackbar.Snackbar

import jp.co.zenrario.mother.R

internal suspend fun RecordDetailFragment.collectEvents() {
    viewModel.event.collect {
        val duration = Snackbar.LENGTH_SHORT
        Snackbar.make(binding.root, R.string.record_detail_error_get, duration).apply {
            setAnchorView(R.id.bottom_navigation)
        }.show()
    }
}
