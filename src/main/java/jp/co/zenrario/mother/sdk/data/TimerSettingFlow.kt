/*
 * Exposes a preferences flow as a flow of TimerSetting values: every collect call collects
 * upstream through a new TimerSettingCollector, which gives one setting per snapshot.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import jp.co.zenrario.mother.sdk.model.TimerSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimerSettingFlow(private val upstream: Flow<Preferences>) : Flow<TimerSetting> {
    override suspend fun collect(collector: FlowCollector<TimerSetting>) {
        upstream.collect(TimerSettingCollector(collector))
    }
}
