/*
 * Converts watch log entries into body temperature data points for a given data source, each
 * spanning the one minute from the entry's timestamp.
 */
package jp.co.zenrario.mother.sdk.data

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.HealthFields
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import java.util.concurrent.TimeUnit

internal class BodyTemperatureDataPoints(private val logs: List<WatchLogEntry>) :
    (DataSource) -> List<DataPoint> {
    override fun invoke(dataSource: DataSource): List<DataPoint> {
        // Entries with a skin temperature of zero or below are dropped, and the raw value is
        // divided by 4, so a reading of 146 becomes 36.5.
        return logs.filter { it.watchPowerLog.skinTemp > 0 }
            .map {
                DataPoint.builder(dataSource)
                    .setTimeInterval(it.timestamp, it.timestamp + 60 * 1000, TimeUnit.MILLISECONDS)
                    .setField(HealthFields.FIELD_BODY_TEMPERATURE, (it.watchPowerLog.skinTemp).toFloat() / 4)
                    .setField(HealthFields.FIELD_BODY_TEMPERATURE_MEASUREMENT_LOCATION, 9)
                    .build()
            }
    }
}
