/*
 * Adapts a Float collector so it can receive RealtimeWatchData, forwarding only each item's
 * batteryPercent value.
 */
package jp.co.zenrario.mother.sdk

import kotlinx.coroutines.flow.FlowCollector
import valrolor.matrix.com.pwgen2android.sdk.RealtimeWatchData

internal class BatteryPercentCollector(private val collector: FlowCollector<Float>) : FlowCollector<RealtimeWatchData> {
    override suspend fun emit(value: RealtimeWatchData) = collector.emit(value.batteryPercent)
}
