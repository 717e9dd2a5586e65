/*
 * Turns each preferences snapshot into a single Boolean downstream, one emission per upstream
 * value, with no state kept between emissions.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MotherPreferencesSpecialMap13Collector (
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    /**
     * Missing keys count as empty through isNullOrEmpty, and || short-circuits, so a non-empty
     * LOGS_WALKING set yields true without reading the other four keys.
     */
    override suspend fun emit(value: Preferences) {
        // true when any of the stored log sets holds at least one entry
        downstream.emit(
            !value[MotherPreferences.LOGS_WALKING].isNullOrEmpty()
                    || !value[MotherPreferences.LOGS_SLEEPING].isNullOrEmpty()
                    || !value[MotherPreferences.LOGS_RESTING].isNullOrEmpty()
                    || !value[MotherPreferences.LOGS_ACTIVITY].isNullOrEmpty()
                    || !value[MotherPreferences.LOGS_FITNESS].isNullOrEmpty()
        )
    }
}
