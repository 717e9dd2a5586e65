/*
 * Accumulates latitude and longitude sums alongside a mutable list of activity data logs.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

data class ActivityInfo(
        var latitudeSum: Double = 0.0,
        var longitudeSum: Double = 0.0,
        var activityDataLogs: MutableList<Gen2ActivityDataLog> = ArrayList()
)
