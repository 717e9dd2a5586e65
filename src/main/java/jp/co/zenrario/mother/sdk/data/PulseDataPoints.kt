/*
 * Converts watch log entries into one-minute heart rate data points, taking each entry's pulse
 * count directly as beats per minute.
 */
package jp.co.zenrario.mother.sdk.data

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.Field
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import java.util.concurrent.TimeUnit

internal class PulseDataPoints(private val logs: List<WatchLogEntry>) :
    (DataSource) -> List<DataPoint> {
    override fun invoke(dataSource: DataSource): List<DataPoint> {
        // Entries with a pulse count of zero or below produce no point, so those minutes stay
        // empty instead of recording zero.
        return logs.filter { it.pulseCount > 0 }
            .map {
                DataPoint.builder(dataSource)
                    .setTimeInterval(it.timestamp, it.timestamp + 60 * 1000, TimeUnit.MILLISECONDS)
                    .setField(Field.FIELD_BPM, it.pulseCount.toFloat())
                    .build()
            }
    }
}
