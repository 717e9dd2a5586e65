package jp.co.zenrario.mother.extension

import java.util.Locale

/** One placeholder for a missing value, followed by its unit: "--歩". */
private const val NO_VALUE = "--"

/** 65.25f.format(1) gives "65.3". */
fun Float.format(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)

fun Double.format(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)

/** 12345 gives "12,345". */
fun Int.formatComma(): String = String.format(Locale.US, "%,d", this)

/** 8000 with "歩" gives "8,000歩"; null gives "--歩". */
fun Int?.toFormatComma(unit: String): String = (this?.formatComma() ?: NO_VALUE) + unit

@JvmName("toFormatCommaOf")
fun toFormatComma(value: Int?, unit: String): String = value.toFormatComma(unit)

/** Calories are kept in cal: 2000000 with "kcal" gives "2,000kcal"; null gives "--kcal". */
fun Int?.toKcal(unit: String): String = this?.div(1000).toFormatComma(unit)

/** 72 with "bpm" gives "72bpm"; null gives "--bpm". */
fun Int?.to(unit: String): String = (this?.toString() ?: NO_VALUE) + unit

@JvmName("toUnitOf")
fun to(value: Int?, unit: String): String = value.to(unit)

/** Minutes as hours and minutes: 450 gives "7時間30分"; null gives "--時間--分". */
fun Int?.toTime(hourUnit: String, minuteUnit: String): String =
    if (this == null) {
        NO_VALUE + hourUnit + NO_VALUE + minuteUnit
    } else {
        "${this / 60}$hourUnit${String.format(Locale.US, "%02d", this % 60)}$minuteUnit"
    }

/** Minutes as "H:MM": 90 gives "1:30". */
fun Int.toTimeColon(): String = String.format(Locale.US, "%d:%02d", this / 60, this % 60)

/** Seconds as hours, minutes and seconds, leading zero parts left out: 125 gives "2分5秒". */
fun Int.toTimeSeconds(hourUnit: String, minuteUnit: String, secondUnit: String): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return when {
        hours > 0 -> "$hours$hourUnit$minutes$minuteUnit$seconds$secondUnit"
        minutes > 0 -> "$minutes$minuteUnit$seconds$secondUnit"
        else -> "$seconds$secondUnit"
    }
}

fun Long.millisecondsToMinutes(): Long = this / 60_000L

fun millisecondsToSeconds(milliseconds: Long): Long = milliseconds / 1000L
