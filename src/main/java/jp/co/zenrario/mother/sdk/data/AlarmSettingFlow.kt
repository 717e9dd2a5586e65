/*
 * Exposes a preferences flow as a flow of optional alarm settings: each collect call collects
 * upstream through a new AlarmSettingCollector, so every snapshot yields one value.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import jp.co.zenrario.mother.sdk.model.AlarmSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlarmSettingFlow(private val upstream: Flow<Preferences>) : Flow<AlarmSetting?> {
    override suspend fun collect(collector: FlowCollector<AlarmSetting?>) {
        upstream.collect(AlarmSettingCollector(collector))
    }
}
