package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * A minute asleep.
 */
data class SleepLog(
    val timestamp: Long,
    val averageHeartRate: Float,
    val temperature: Int,
    val solarAmount: Int,
    val ambientTemperature: Int,
    val caseTemperature: Int,
    val activeCalories: Int,
    val heartRateVariability: Int,
    val basalMetabolismCalories: Int,
    val totalHeartRate: Int,
    val pulseCount: Int,
    val sleepType: SleepType
)
