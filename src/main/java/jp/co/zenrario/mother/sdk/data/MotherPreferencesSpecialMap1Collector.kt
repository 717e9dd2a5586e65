/*
 * Feeds MotherPreferencesSpecialMap1 collectors the ACCESS_TOKEN from each preferences snapshot,
 * substituting an empty string when the key is absent, so downstream never receives null.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

 public class MotherPreferencesSpecialMap1Collector (
    private val downstream: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[MotherPreferences.ACCESS_TOKEN] ?: "")
    }
}
