package jp.co.zenrario.mother.sdk.model

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection

/***
 *
 * Information about the alarms for the watch
 */

data class AlarmSetting(
        /**
         * The hour to fire the alarm.
         */
        val hour: Int,
        /**
         * The minute to fire the alarm.
         */
        val min: Int,
        /**
         * A flag indicating whether or not the alarm is set for am.
         */
        val isAm: Boolean,
        /**
         * The days of the week on which the alarm should fire.
         */
        val day: DaySelection,
        /**
         * The information about the alarm activation.
         */
        val activation: AlarmControl
)
