/*
 * Converts sleep-flagged watch log entries into one-minute sleep segment data points, mapping each
 * entry's state to a segment type code.
 */
package jp.co.zenrario.mother.sdk.data

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.Field
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.LogType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import java.util.concurrent.TimeUnit

internal class SleepSegmentDataPoints(private val logs: List<WatchLogEntry>) :
    (DataSource) -> List<DataPoint> {
    override fun invoke(dataSource: DataSource): List<DataPoint> {
        // Each kept entry yields its own one-minute point, so consecutive sleep minutes become
        // separate adjacent segments and are never merged into one span.
        return logs.filter { it.isSleep }
            .map {
                DataPoint.builder(dataSource)
                    .setTimeInterval(it.timestamp, it.timestamp + 60 * 1000, TimeUnit.MILLISECONDS)
                    .setField(
                        Field.FIELD_SLEEP_SEGMENT_TYPE,
                        // Google Fit sleep segment type codes
                        when (it.state) {
                            LogType.SleepDeep.enumValue -> 5
                            LogType.SleepLight.enumValue -> 4
                            // Any state other than the three listed falls back to code 1.
                            LogType.SleepRestless.enumValue -> 6
                            else -> 1
                        }
                    )
                    .build()
            }
    }
}
