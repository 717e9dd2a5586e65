/*
 * Lists the response codes as singletons, each carrying its code as text and as the matching
 * number.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Because the class is sealed, a when over all these cases needs no else branch.
 */
sealed class ResponseType(val stringCode: String, val hex: Int) {
    object SUCCESS : ResponseType("E200", 0xE200)
    object ERROR : ResponseType("E404", 0xE404)
    object LOCKED : ResponseType("E423", 0xE423)

    object ERROR_ACTIVITY_MANUAL_PAUSED : ResponseType("E424", 0xE424)
    object ERROR_ACTIVITY_AUTO_PAUSED : ResponseType("E425", 0xE425)
    object ERROR_ACTIVITY_BAD_PLACEMENT : ResponseType("E426", 0xE426)
    object ERROR_ACTIVITY_GPS_SEARCH : ResponseType("E427", 0xE427)
    object ERROR_ACTIVITY_AUTOMATIC_MOTION : ResponseType("E428", 0xE428)

    object ERROR_HRV_MEASUREMENT_ACTIVE : ResponseType("E401", 0xE401)
    object ERROR_COMPASS_CALIBRATION_ACTIVE : ResponseType("E403", 0xE403)



    object WAIT : ResponseType("E102", 0xE102)
    object PROCESSING : ResponseType("E202", 0xE202)

    /**
     * This case has a one-letter text and the number 0xF, unlike the four-digit codes above it.
     */
    object UNKNOWN : ResponseType("F", 0xF)
}
