/*
 * Builds the heart-rate duty cycle command, whose payload is a single byte taken from the chosen
 * HRDutyCycle, sent under the HRDutyCycle command ID.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2AbstractCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2CommandIDs

class Gen2HRDutyCommand(private val hrDutyCycle: HRDutyCycle) :
    Gen2AbstractCommand(Gen2CommandIDs.HRDutyCycle) {

    override fun createPayload(): ByteArray {
        return byteArrayOf(hrDutyCycle.value)
    }

}
