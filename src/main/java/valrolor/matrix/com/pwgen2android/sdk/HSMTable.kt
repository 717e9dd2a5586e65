/*
 * Gives each realtime watch metric the one-byte identifier that tags its record.
 * RealtimeDataParser compares the last byte of each four-byte record against these values, which
 * are all distinct, so a record matches at most one branch.
 */
package valrolor.matrix.com.pwgen2android.sdk

internal sealed class HSMTable(val value: Byte) {
    object TotalSteps : HSMTable(0x00)
    object TotalCurrentStepsWalk : HSMTable(0x01)
    object TotalCurrentStepsRun : HSMTable(0x02)
    object TotalCalories : HSMTable(0x10)
    object TotalCurrentCaloriesBRM : HSMTable(0x11)
    object TotalCurrentCaloriesActive : HSMTable(0x12)
    object TotalSleep : HSMTable(0x20)
    object TotalDistance : HSMTable(0x30)
    object TotalSolarPower : HSMTable(0x40)
    object TotalThermalPower : HSMTable(0x41)
    object TotalSkinTemp : HSMTable(0x50)
    object TotalCaseTemp : HSMTable(0x51)
    object BatteryPercentage : HSMTable(0x42)
    object CurrentHeartRate : HSMTable(0x60)
    object CurrentSleepState : HSMTable(0x70)
}
