/*
 * Chooses the advice card for one day's record and returns it as string resource ids wrapped in
 * Advice, with null meaning no advice. Only daily views get advice. Heart rate gets one of four
 * fixed catch phrase and advice pairs at random. Steps and calories are graded against the user's
 * goal. Skin temperature always gets the same text.
 */
package jp.co.zenrario.mother.ui.record

import java.util.Date

import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.sdk.model.UserGoal

internal object AdviceTextFunction {

    operator fun invoke(
        displayInfo: RecordViewModel.DisplayInfo,
        walkRecord: Map<Date, DayRecord>,
        calorieRecord: Map<Date, DayRecord>,
        goal: UserGoal?
    ): Advice? {
        if (displayInfo.dateType != DateType.DAILY) return null
        return when (displayInfo.recordType) {
            // A fresh list of four pairs is shuffled on each call, so repeated calls for the same
            // day may show different advice. first() cannot throw because the list is never empty.
            RecordType.HEART_RATE -> {
                // 候補の中からランダムに1件選ぶ
                listOf(
                    Advice(
                        R.string.record_view_advice_heart_rate_catch_phrase_1,
                        R.string.record_view_advice_heart_rate_advice_1
                    ),
                    Advice(
                        R.string.record_view_advice_heart_rate_catch_phrase_2,
                        R.string.record_view_advice_heart_rate_advice_2
                    ),
                    Advice(
                        R.string.record_view_advice_heart_rate_catch_phrase_3,
                        R.string.record_view_advice_heart_rate_advice_3
                    ),
                    Advice(
                        R.string.record_view_advice_heart_rate_catch_phrase_4,
                        R.string.record_view_advice_heart_rate_advice_4
                    )
                ).shuffled().first()
            }
            RecordType.STEP -> {
                // If there is no walk record for the displayed date, or its step count is null, no
                // advice is shown rather than a below-goal message.
                val step = walkRecord[displayInfo.date]?.steps ?: return null
                // With no goal the target is 0, so any step count passes step >= 0 * 1.5 and the
                // top grade is chosen.
                val stepGoal = goal?.steps ?: 0
                when {
                    // The 1.5x check must come first, because any value that passes it also passes
                    // the plain goal check. For example, with a goal of 8000, 12000 steps gives
                    // advice 1, 9000 gives advice 2, and 5000 gives the catch phrase with advice
                    // 3. Only the below-goal case carries a catch phrase.
                    step >= stepGoal * 1.5 -> Advice(
                        adviceRes = R.string.record_view_advice_step_advice_1
                    )
                    step >= stepGoal -> Advice(
                        adviceRes = R.string.record_view_advice_step_advice_2
                    )
                    else -> Advice(
                        R.string.record_view_advice_step_catch_phrase,
                        R.string.record_view_advice_step_advice_3
                    )
                }
            }
            RecordType.CALORIE -> {
                // This follows the same rules as steps: a missing record means no advice, and a
                // missing goal gives the top grade. For example, with a goal of 2000, 3000 or more
                // gives advice 1, 2000 to 2999 gives advice 2, and anything lower gives advice 3,
                // with no catch phrase in any case.
                val calories = calorieRecord[displayInfo.date]?.calories ?: return null
                val caloriesGoal = goal?.calories ?: 0
                when {
                    calories >= caloriesGoal * 1.5 -> Advice(adviceRes = R.string.record_view_advice_calories_advice_1)
                    calories >= caloriesGoal -> Advice(adviceRes = R.string.record_view_advice_calories_advice_2)
                    else -> Advice(adviceRes = R.string.record_view_advice_calories_advice_3)
                }
            }
            // No record is read here. Record types without a branch get no advice.
            RecordType.SKIN_TEMP -> Advice(adviceRes = R.string.record_view_advice_skin_temp_advice)
            else -> null
        }
    }
}
