package jp.co.zenrario.mother.ui.record

import androidx.annotation.StringRes

/**
 * advice data class
 *
 */
data class Advice(
    @StringRes val catchPhraseRes: Int = 0,
    @StringRes val adviceRes: Int,
)
