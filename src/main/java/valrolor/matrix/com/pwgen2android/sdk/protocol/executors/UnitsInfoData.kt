/*
 * Holds display unit flags, with twelve-hour format off and metric on by default.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

data class UnitsInfoData(val twelveHourFormat: Boolean = false, val metricsFormat: Boolean = true)
