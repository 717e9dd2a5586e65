/*
 * Adapts a flow of watch readings into a flow of SDK RealtimeData values, logging each reading and
 * copying its fields across unchanged except skin temperature.
 */
package jp.co.zenrario.mother.sdk

import android.util.Log
import jp.co.zenrario.mother.sdk.model.RealtimeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import valrolor.matrix.com.pwgen2android.sdk.RealtimeWatchData

class RealtimeDataFlow(
    private val upstream: Flow<RealtimeWatchData>
) : Flow<RealtimeData> {

    override suspend fun collect(collector: FlowCollector<RealtimeData>) {
        // Each collection of this flow starts a fresh collection of the upstream flow, and each
        // emit suspends until the downstream collector takes the value.
        upstream.collect {
            Log.i("RealtimeData", it.toString())
            val realtime = RealtimeData(
                it.steps,
                it.distance,
                it.totalCalories,
                it.sleep,
                it.heartRate,
                (it.skinTemp / 4), // raw skin temperature is scaled down by 4
                it.bodyPower,
                it.solarPower,
                it.batteryPercent
            )
            collector.emit(realtime)
        }
    }
}
