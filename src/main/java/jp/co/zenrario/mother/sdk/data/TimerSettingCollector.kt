/*
 * Converts the TIMER entry of each preferences snapshot into a TimerSetting of hours, minutes and
 * seconds for the wrapped collector.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import jp.co.zenrario.mother.sdk.model.TimerSetting
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimerSettingCollector(
    private val collector: FlowCollector<TimerSetting>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The stored timer is a total number of seconds, split here into hours, minutes and seconds
        val timerPrefs = (value.get(MotherPreferences.TIMER) ?: 0).toDuration(DurationUnit.SECONDS)
            .toComponents { hours, minutes, seconds, _ ->
                Triple(
                    hours.toInt(),
                    minutes,
                    seconds
                )
            }
        // A missing entry counts as 0 and gives 0, 0, 0. Hours do not wrap at 24, so 3725 seconds
        // gives 1, 2, 5 and 90000 seconds gives 25, 0, 0.
        val timerSetting = TimerSetting(timerPrefs.first, timerPrefs.second, timerPrefs.third)
        collector.emit(timerSetting)
    }
}
