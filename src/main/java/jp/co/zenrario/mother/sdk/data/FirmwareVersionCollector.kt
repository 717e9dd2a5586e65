/*
 * Passes the FIRMWARE_VERSION entry of every preferences snapshot to the wrapped collector, and
 * emits null whenever that entry is absent.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FirmwareVersionCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val firmwareVersion = value.get(MotherPreferences.FIRMWARE_VERSION)
        collector.emit(firmwareVersion)
    }
}
