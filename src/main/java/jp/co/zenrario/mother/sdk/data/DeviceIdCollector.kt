/*
 * Forwards the DEVICE_ID entry of each preferences snapshot to the wrapped collector, and emits
 * null whenever the entry is absent.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DeviceIdCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val deviceId = value.get(MotherPreferences.DEVICE_ID)
        collector.emit(deviceId)
    }
}
