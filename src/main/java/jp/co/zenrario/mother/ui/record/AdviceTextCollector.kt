/*
 * Turns each emitted advice into text for the record detail's advice panel, and hides the panel
 * whenever the resulting text is empty.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View
import jp.co.zenrario.mother.R
import kotlinx.coroutines.flow.FlowCollector

internal class AdviceTextCollector(
    private val fragment: RecordDetailFragment
) : FlowCollector<Advice?> {
    override suspend fun emit(value: Advice?) {
        var text = ""
        if (value != null) {
            // Resource ids of zero or less count as absent; the catch phrase comes first and the
            // advice text is appended after it.
            if (value.catchPhraseRes > 0) {
                text = "" + fragment.getString(R.string.record_view_catch_phrase, fragment.getString(value.catchPhraseRes))
            }
            if (value.adviceRes > 0) {
                text += fragment.getString(value.adviceRes)
            }
        }
        fragment.binding.recordAdvice.root.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        fragment.binding.recordAdvice.text.text = text
    }
}
