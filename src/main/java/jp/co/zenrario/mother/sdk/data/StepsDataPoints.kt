/*
 * Converts waking watch log entries into one-minute step count data points, adding walking and
 * running steps per entry.
 */
package jp.co.zenrario.mother.sdk.data

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.Field
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import java.util.concurrent.TimeUnit

internal class StepsDataPoints(private val logs: List<WatchLogEntry>) :
    (DataSource) -> List<DataPoint> {
    override fun invoke(dataSource: DataSource): List<DataPoint> {
        // Sleep-flagged entries are excluded even when they carry steps, as are entries with no
        // steps; 30 walking plus 20 running gives a 50-step point.
        return logs.filter { it.walkingSteps + it.runningSteps > 0 && !it.isSleep }
            .map {
                DataPoint.builder(dataSource)
                    .setTimeInterval(it.timestamp, it.timestamp + 60 * 1000, TimeUnit.MILLISECONDS)
                    .setField(Field.FIELD_STEPS, (it.walkingSteps + it.runningSteps).toInt())
                    .build()
            }
    }
}
