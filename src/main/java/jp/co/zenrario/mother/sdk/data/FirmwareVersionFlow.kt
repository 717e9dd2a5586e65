/*
 * Adapts a preferences flow into a flow of optional firmware versions: each collect call sends the
 * upstream snapshots through a new FirmwareVersionCollector.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirmwareVersionFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(FirmwareVersionCollector(collector))
    }
}
