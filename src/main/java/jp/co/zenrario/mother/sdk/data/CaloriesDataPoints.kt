/*
 * Converts watch log entries into one-minute calorie data points for a given data source, adding
 * the entry's active and bmr calories.
 */
package jp.co.zenrario.mother.sdk.data

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.Field
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import java.util.concurrent.TimeUnit

internal class CaloriesDataPoints(private val logs: List<WatchLogEntry>) :
    (DataSource) -> List<DataPoint> {
    override fun invoke(dataSource: DataSource): List<DataPoint> {
        // Entries whose summed calories are zero or below are skipped, and the sum is divided by
        // 1000 as a float, so 1500 plus 500 yields 2.0.
        return logs.filter { it.activeCalories + it.bmrCalories > 0 }
            .map {
                DataPoint.builder(dataSource)
                    .setTimeInterval(it.timestamp, it.timestamp + 60 * 1000, TimeUnit.MILLISECONDS)
                    .setField(Field.FIELD_CALORIES, (it.activeCalories + it.bmrCalories).toFloat() / 1000)
                    .build()
            }
    }
}
