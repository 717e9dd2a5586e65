package valrolor.matrix.com.pwgen2android.sdk.technologies

/**
 * The transport a CommunicationMessage travels over. Bluetooth LE is the only one.
 */
enum class TechnologyType {
    BLE_COMMUNICATION
}
