/*
 * Adapts a preferences flow into a flow of optional device ids by wrapping the downstream
 * collector in a new DeviceIdCollector on each collect call.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceIdFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(DeviceIdCollector(collector))
    }
}
