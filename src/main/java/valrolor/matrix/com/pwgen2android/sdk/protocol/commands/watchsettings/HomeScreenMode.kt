/*
 * Home screen choices, numbered 0 to 3, sent as the home screen command's single payload byte.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

sealed class HomeScreenMode(val mode: Byte) {
    object StepsCalories: HomeScreenMode(0)
    object SleepHR: HomeScreenMode(1)
    object Temperature: HomeScreenMode(2)
    object Power: HomeScreenMode(3)
}
