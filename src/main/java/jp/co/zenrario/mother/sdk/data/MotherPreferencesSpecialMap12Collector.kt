/*
 * Converts each preferences snapshot into a List of the LOGS_FITNESS string set, emitting an empty
 * list instead of null when the key is absent.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MotherPreferencesSpecialMap12Collector (
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[MotherPreferences.LOGS_FITNESS]?.toList() ?: listOf())
    }
}
