/*
 * Sends the GPS update rate as a one-byte payload holding the rate's index byte, under the GPS
 * update rate command id.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2GPSUpdateRateCommand(private val gpsUpdateRate: GPSUpdateRate) :
    Gen2AbstractCommand(Gen2CommandIDs.GPSUpdateRateCommandId) {

    override fun createPayload() =
        byteArrayOf(gpsUpdateRate.rate)
}
