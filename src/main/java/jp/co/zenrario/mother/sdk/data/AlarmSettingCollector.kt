/*
 * Parses the comma-separated ALARM entry of each preferences snapshot into an optional
 * AlarmSetting and passes it to the wrapped collector.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import jp.co.zenrario.mother.sdk.model.AlarmSetting
import kotlinx.coroutines.flow.FlowCollector
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection

class AlarmSettingCollector(
    private val collector: FlowCollector<AlarmSetting?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val alarmSetting =
            value.get(MotherPreferences.ALARM)?.split(",").orEmpty().let {
                // A missing entry becomes an empty list, so it yields null, as does any entry
                // without exactly five fields; "7,30,true,1,0" gives hour 7, min 30 and isAm true.
                if (it.size != 5) {
                    return@let null
                } else {
                    // A non-numeric field makes toInt throw out of emit, and isAm is true only
                    // when the field reads "true" in any letter case.
                    AlarmSetting(
                        hour = it[0].toInt(),
                        min = it[1].toInt(),
                        isAm = it[2].toBoolean(),
                        day = DaySelection.getDaySelection(it[3].toInt()),
                        activation = AlarmControl.getAlarmControl(it[4].toInt()),
                    )
                }
            }
        collector.emit(alarmSetting)
    }
}
