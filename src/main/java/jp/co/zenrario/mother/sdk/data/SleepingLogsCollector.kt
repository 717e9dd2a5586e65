/*
 * Turns each Preferences snapshot into the stored sleeping log entries as a list.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SleepingLogsCollector(private val collector: FlowCollector<List<String>>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields an empty list rather than null.
        collector.emit(value[MotherPreferences.LOGS_SLEEPING]?.toList() ?: emptyList())
    }
}
