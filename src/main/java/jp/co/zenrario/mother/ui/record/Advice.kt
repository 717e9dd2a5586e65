package jp.co.zenrario.mother.ui.record

import androidx.annotation.StringRes

/**
 * advice data class
 *
 */
data class Advice(
    @StringRes val catchPhraseRes: Int,
    @StringRes val adviceRes: Int,
)
