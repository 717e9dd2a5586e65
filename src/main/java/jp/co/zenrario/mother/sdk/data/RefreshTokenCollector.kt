/*
 * Emits the REFRESH_TOKEN entry of each preferences snapshot and substitutes an empty string when
 * it is absent, so downstream never receives null.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val refreshToken = value.get(MotherPreferences.REFRESH_TOKEN) ?: ""
        collector.emit(refreshToken)
    }
}
