package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * The phone's last location, as sent to the watch (Gen2SendUserLocationCommand).
 */
data class WatchGPSPosition(
    val savedLongitude: Double,
    val savedLatitude: Double,
    val savedAltitude: Double,
    val savedSpeed: Double,
    val savedEpochTimeUs: Long,
    val savedHorizontalAccuracy: Int
)
