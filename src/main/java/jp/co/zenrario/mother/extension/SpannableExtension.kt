package jp.co.zenrario.mother.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

/** Units are drawn smaller than the number they follow. */
private const val UNIT_SIZE = 0.6f

private fun SpannableString.shrink(start: Int, end: Int) {
    setSpan(RelativeSizeSpan(UNIT_SIZE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** "8,000歩" with "歩" shrinks the last "歩"; without a unit the text is left as it is. */
fun String.toSpannable(unit: String? = null): SpannableString =
    SpannableString(this).apply {
        val start = if (unit.isNullOrEmpty()) -1 else lastIndexOf(unit)
        if (start >= 0) shrink(start, start + unit!!.length)
    }

@JvmName("toSpannableOf")
fun toSpannable(str: String, unit: String?): SpannableString = str.toSpannable(unit)

/** Shrinks every hour and minute unit: "7時間30分". */
fun String.toSpannableTime(hour: String, minuets: String): SpannableString =
    toSpannableString(
        listOf(hour, minuets).filter { it.isNotEmpty() }.flatMap { unit ->
            Regex(Regex.escape(unit)).findAll(this).map { Pair(it.range.first, it.range.last + 1) }.toList()
        }
    )

@JvmName("toSpannableTimeOf")
fun toSpannableTime(str: String, hour: String, minuets: String): SpannableString =
    str.toSpannableTime(hour, minuets)

/** Shrinks each (start, end) range of the text. */
fun String.toSpannableString(spans: List<Pair<Int, Int>>): SpannableString =
    SpannableString(this).apply {
        spans.forEach { shrink(it.first, it.second) }
    }
