package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * A minute with steps.
 */
data class WalkingLog(
    val timestamp: Long,
    val steps: Int,
    val activeCalories: Int,
    val basalMetabolismCalories: Int,
    val averageHeartRate: Float,
    val heartRateVariability: Int,
    val totalHeartRate: Int,
    val pulseCount: Int,
    val distance: Int,
    val mainBatteryGen: Int,
    val caseTemperature: Int,
    val ambientTemperature: Int,
    val solarAmount: Int
)
