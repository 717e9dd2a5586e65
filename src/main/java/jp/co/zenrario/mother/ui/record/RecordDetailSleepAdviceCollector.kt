/*
 * Fills the fragment's sleep advice card from an emitted advice, or hides the card when there is
 * none.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View

import jp.co.zenrario.mother.R

import kotlinx.coroutines.flow.FlowCollector

internal class RecordDetailSleepAdviceCollector(private val fragment: RecordDetailFragment) :
    FlowCollector<SleepAdvice?> {
    override suspend fun emit(value: SleepAdvice?) {
        // A null emission yields null text. Otherwise four resource strings (catch phrase, advice,
        // facts, reason) fill the catch-phrase format in that order.
        val adviceText =
            value?.let {
                fragment.getString(
                    R.string.record_view_sleep_advice_catch_phrase,
                    fragment.getString(it.advice.catchPhraseRes),
                    fragment.getString(it.advice.adviceRes),
                    fragment.getString(it.factsRes),
                    fragment.getString(it.reasonRes)
                )
            }
        // Null or empty text hides the card with GONE. The text is still assigned below, so a null
        // emission also clears it.
        fragment.binding.sleepAdviceCard.visibility =
            if (adviceText.isNullOrEmpty()) View.GONE else View.VISIBLE
        fragment.binding.sleepAdviceText.text = adviceText
    }
}
