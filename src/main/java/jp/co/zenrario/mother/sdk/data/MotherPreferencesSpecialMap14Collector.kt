/*
 * Emits the LAST_SYNC_TIME value from each preferences snapshot unchanged, so a missing key
 * reaches downstream as null rather than a default.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MotherPreferencesSpecialMap14Collector (
    private val downstream: FlowCollector<Long?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[MotherPreferences.LAST_SYNC_TIME])
    }
}
