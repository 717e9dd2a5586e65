/*
 * Turns a record value into display text chosen by RecordType. adaptWithoutUnit formats the number
 * alone, and adaptWithUnit appends a unit string from resources. Sleep and activity are the
 * exception: they use toTime with hour and minute unit strings instead of the colon form.
 */
package jp.co.zenrario.mother.util

import android.content.Context
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.extension.format
import jp.co.zenrario.mother.extension.formatComma
import jp.co.zenrario.mother.extension.toTime
import jp.co.zenrario.mother.extension.toTimeColon
import jp.co.zenrario.mother.sdk.model.RecordType
import kotlin.math.roundToInt

/**
 * Texts for record values: graph axis labels (without unit) and totals (with unit). Calories are
 * kept in cal and shown in kcal; sleep and activity values are minutes.
 */
object LabelUtil {

    fun adaptWithoutUnit(type: RecordType, value: Float): String = when (type) {
        RecordType.STEP -> value.toInt().formatComma()
        // toInt truncates and integer division drops the remainder, so 2999.9 becomes 2999 and
        // then 2.
        RecordType.CALORIE -> (value.toInt() / 1000).formatComma()
        // Rounds to the nearest whole number instead of truncating, so 72.5 gives 73 and 72.4
        // gives 72.
        RecordType.HEART_RATE -> value.roundToInt().toString()
        RecordType.SKIN_TEMP -> value.format(1)
        RecordType.SLEEP, RecordType.ACTIVITY -> value.toInt().toTimeColon()
    }

    fun adaptWithUnit(type: RecordType, value: Float, context: Context): String = when (type) {
        RecordType.STEP -> adaptWithoutUnit(type, value) + context.getString(R.string.unit_step)
        RecordType.CALORIE -> adaptWithoutUnit(type, value) + context.getString(R.string.unit_kcal)
        RecordType.HEART_RATE -> adaptWithoutUnit(type, value) + context.getString(R.string.unit_bpm)
        RecordType.SKIN_TEMP -> adaptWithoutUnit(type, value) + context.getString(R.string.unit_temp)
        RecordType.SLEEP, RecordType.ACTIVITY -> value.toInt().toTime(
            context.getString(R.string.unit_hour_local),
            context.getString(R.string.unit_minuets_locale)
        )
    }
}
