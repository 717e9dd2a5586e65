/*
 * Exposes a Boolean flow built from the five log sets, wrapping each collector in
 * MotherPreferencesSpecialMap13Collector for every preferences snapshot.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MotherPreferencesSpecialMap13(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MotherPreferencesSpecialMap13Collector(collector))
    }
}
