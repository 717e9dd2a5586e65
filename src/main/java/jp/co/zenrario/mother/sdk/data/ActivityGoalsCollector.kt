/*
 * Receives Preferences snapshots and forwards each one downstream as ActivityGoals, converted
 * through the shared MotherPreferences.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import kotlinx.coroutines.flow.FlowCollector

class ActivityGoalsCollector(private val collector: FlowCollector<ActivityGoals>,
                             private val motherPreferences: MotherPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits once per snapshot, in upstream order, suspending until the downstream collector
        // accepts the value.
        collector.emit(motherPreferences.getActivityGoals(value))
    }
}
