package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored preferences to the access token, or an empty string when none is stored.
 */
 public class MotherPreferencesSpecialMap1(
    private val upstream: Flow<Preferences>
): Flow<String> {
    /**
     * Each call collects upstream once and emits one token per stored snapshot, including repeats.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MotherPreferencesSpecialMap1Collector(collector))
    }
}
