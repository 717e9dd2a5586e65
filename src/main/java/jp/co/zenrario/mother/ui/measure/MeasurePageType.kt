package jp.co.zenrario.mother.ui.measure

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityFragment

/**
 * Declaration order sets tab order; each constant holds how to create its page fragment.
 */
enum class MeasurePageType(@StringRes val titleRes: Int, val fragment: () -> Fragment) {
    ACTIVITY(R.string.measure_page_type_title_activity, ::MeasureActivityFragment),
}
