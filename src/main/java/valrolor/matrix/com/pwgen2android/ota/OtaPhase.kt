package valrolor.matrix.com.pwgen2android.ota

/**
 * Represents the current phase of the OTA process when listening to the output.
 */
sealed class OtaPhase {
    /**
     * Indicates the process has started
     */
    object STARTED : OtaPhase()

    /**
     * Indicates the file transfer phase of the process
     */
    object TRANSFER : OtaPhase()

    /**
     * The OTA process has finished and was successful
     */
    object SUCCESS : OtaPhase()
}
