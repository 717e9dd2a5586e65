package valrolor.matrix.com.pwgen2android.sdk.protocol.commands

/**
 * Watch states a Gen2 answer reports instead of success (see Gen2AbstractCommand).
 */
sealed class DTPProtocolError(message: String) : Throwable(message) {
    object SyncLocked : DTPProtocolError("E423 sync locked")
    object WatchBusy : DTPProtocolError("E102 watch busy")
    object ActivityManualPaused : DTPProtocolError("E424 activity paused")
    object ActivityAutoPaused : DTPProtocolError("E425 activity auto-paused")
    object ActivityBadPlacement : DTPProtocolError("E426 bad placement")
    object ActivityGPSSearching : DTPProtocolError("E427 GPS searching")
    object HRVMeasure : DTPProtocolError("E401 HRV measurement active")
    object CompassCalibration : DTPProtocolError("E403 compass calibration active")
    object Unknown : DTPProtocolError("Unknown watch status")
}

/**
 * An answer frame that could not be read.
 */
class DTPProtocolParsingError(message: String, cause: Throwable? = null) : Throwable(message, cause)
