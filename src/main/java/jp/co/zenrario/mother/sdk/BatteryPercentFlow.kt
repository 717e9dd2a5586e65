/*
 * Turns a RealtimeWatchData flow into a flow of battery percentages by wrapping each downstream
 * collector in a BatteryPercentCollector.
 */
package jp.co.zenrario.mother.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import valrolor.matrix.com.pwgen2android.sdk.RealtimeWatchData

internal class BatteryPercentFlow(private val source: Flow<RealtimeWatchData>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // The flow is cold, so each collect call collects the source again.
        source.collect(BatteryPercentCollector(collector))
    }
}
