/*
 * Heart-rate duty cycle choices; each object's byte equals the number of minutes in its name.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class HRDutyCycle(val value: Byte) {
    object Cycle_1_min: HRDutyCycle(1)
    object Cycle_5_min: HRDutyCycle(5)
    object Cycle_10_min: HRDutyCycle(10)
    object Cycle_20_min: HRDutyCycle(20)
}
