/*
 * Exposes stored walking logs as a Flow of lists, emitting one list per upstream Preferences
 * snapshot.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalkingLogsFlow(private val upstream: Flow<Preferences>) : Flow<List<String>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Each collection wraps its own collector, so separate subscribers stay independent.
        upstream.collect(WalkingLogsCollector(collector))
    }
}
