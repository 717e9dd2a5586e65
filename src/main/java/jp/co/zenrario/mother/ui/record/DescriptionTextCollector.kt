/*
 * Joins the texts of two string resource ids into the description view, and hides the view when
 * the joined text is empty.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class DescriptionTextCollector(val fragment: RecordDetailFragment): FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // An id of zero or below stands for no text, so (0, id) shows only the second string.
        val preText = if (value.first > 0) fragment.getString(value.first) else ""
        val postText = if (value.second > 0) fragment.getString(value.second) else ""
        val text = preText + postText
        fragment.binding.description.apply {
            this.text = text
            this.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
