/*
 * Maps a Preferences flow to an ActivityGoals flow, and each call to collect subscribes to the
 * upstream anew through a fresh ActivityGoalsCollector.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityGoalsFlow(private val upstream: Flow<Preferences>,
                        private val motherPreferences: MotherPreferences
) : Flow<ActivityGoals> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<ActivityGoals>) {
        // Suspends until the upstream completes or fails, and exceptions from either the upstream
        // or the downstream collector propagate to the caller.
        upstream.collect(ActivityGoalsCollector(collector, motherPreferences))
    }
}
