/*
 * Turns each Preferences snapshot into the stored walking log entries as a list.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WalkingLogsCollector(private val collector: FlowCollector<List<String>>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields an empty list rather than null.
        collector.emit(value[MotherPreferences.LOGS_WALKING]?.toList() ?: emptyList())
    }
}
