package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals

class DailyGoalsCollector(private val collector: FlowCollector<EnableDailyGoals>) : FlowCollector<Preferences> {
    /**
     * A missing DAILY_GOAL key is compared as null against each entry's value, and the first match
     * wins.
     */
    override suspend fun emit(value: Preferences) {
        // Emits nothing when no stored goal value matches an enum entry
        EnableDailyGoals.values().find { it.value == value[MotherPreferences.DAILY_GOAL]}?.let { collector.emit(it) }
    }
}
