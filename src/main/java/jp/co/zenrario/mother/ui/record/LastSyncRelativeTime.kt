package jp.co.zenrario.mother.ui.record

import android.text.format.DateUtils
import java.util.Date

/** Formats the last sync time relative to now, or gives null when there is no sync time. */
val lastSyncRelativeTimeTransform: suspend (Long?, Unit) -> CharSequence? = { lastSyncTime, _ ->
    lastSyncTime?.let {
        // A minimum resolution of 0 lets spans under a minute show in seconds, measured against
        // the current clock.
        DateUtils.getRelativeTimeSpanString(
            it,
            Date().time,
            0L,
            DateUtils.FORMAT_ABBREV_RELATIVE
        )
    }
}
