package valrolor.matrix.com.pwgen2android.sdk.channels

/**
 * Device Information characteristics a Gen2 protocol reads: firmware revision (2a26), the realtime
 * records (2a25) and the settings records (2a24).
 */
enum class CharacteristicType {
    FIRMWARE,
    SERIAL,
    SETTINGS_INFO
}
