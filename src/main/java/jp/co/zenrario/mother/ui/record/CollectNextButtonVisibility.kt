/*
 * Shows the right-hand button only while the view model flag is true. Otherwise the button is
 * removed from layout.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View

internal suspend fun RecordDetailFragment.collectNextButtonVisibility() {
    viewModel.isVisibleNextButton.collect {
        binding.right.visibility = if (it) View.VISIBLE else View.GONE
    }
}
