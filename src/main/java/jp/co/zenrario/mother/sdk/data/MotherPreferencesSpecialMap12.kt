/*
 * Exposes the LOGS_FITNESS entries as a flow of lists, wrapping each collector in
 * MotherPreferencesSpecialMap12Collector so every preferences snapshot yields one list.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MotherPreferencesSpecialMap12(
    private val upstream: Flow<Preferences>,
) : Flow<List<String>>{
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(MotherPreferencesSpecialMap12Collector(collector))
    }
}
