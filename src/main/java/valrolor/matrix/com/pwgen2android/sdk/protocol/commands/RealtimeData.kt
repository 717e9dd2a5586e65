/*
 * Holds one realtime reading of timestamp, steps, distance and calories.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

data class RealtimeData(
        val timestamp: Long,
        val currentSteps: Long,
        val currentDistance: Long,
        val currentCalories: Int) {
}
