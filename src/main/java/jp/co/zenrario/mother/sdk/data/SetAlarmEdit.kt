/*
 * Stores alarm settings as one comma-separated string preference.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection

internal class SetAlarmEdit(
        private val h: Int,
        private val m: Int,
        private val isAm: Boolean,
        private val day: DaySelection,
        private val activation: AlarmControl,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Fields are hour, minute, AM flag, day mode, activation mode in that order; for example,
        // 7:30 AM starts "7,30,true," and then the two mode integers.
        preferences[MotherPreferences.ALARM] = "$h,$m,$isAm,${day.mode.toInt()},${activation.mode.toInt()}"
    }
}
