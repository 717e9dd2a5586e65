/*
 * Turns a preferences flow into a non-null refresh-token flow by collecting upstream through a new
 * RefreshTokenCollector on each collect call.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(RefreshTokenCollector(collector))
    }
}
