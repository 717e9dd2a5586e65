/*
 * Exposes the stored LAST_SYNC_TIME as a nullable Long flow, passing each collector through
 * MotherPreferencesSpecialMap14Collector for every preferences snapshot.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MotherPreferencesSpecialMap14(
    private val upstream: Flow<Preferences>,
) : Flow<Long?>{
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(MotherPreferencesSpecialMap14Collector(collector))
    }
}
