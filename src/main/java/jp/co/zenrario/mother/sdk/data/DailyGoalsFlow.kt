/*
 * Maps a Preferences flow to EnableDailyGoals values, skipping any snapshot whose stored daily
 * goal matches no enum entry.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals

class DailyGoalsFlow(private val upstream: Flow<Preferences>) : Flow<EnableDailyGoals> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<EnableDailyGoals>) {
        // A new DailyGoalsCollector per call keeps separate collections independent of each other.
        upstream.collect(DailyGoalsCollector(collector))
    }
}
