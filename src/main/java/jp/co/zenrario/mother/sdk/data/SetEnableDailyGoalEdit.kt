/*
 * Edit block that writes the daily-goal setting's value into the DAILY_GOAL preference, replacing
 * any earlier value.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals

private class SetEnableDailyGoalEdit(private val goal: EnableDailyGoals) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[MotherPreferences.DAILY_GOAL] = goal.value
    }
}
