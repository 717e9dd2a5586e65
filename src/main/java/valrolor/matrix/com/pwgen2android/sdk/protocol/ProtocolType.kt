/*
 * Names the protocol variants: BLE DTP, OTA and DTP-X, and Gen2 DTP, basics and heart rate.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol

enum class ProtocolType {
    BLE_DTP,
    BLE_OTA,
    BLE_DTP_X,
    GEN2_DTP,
    GEN2_STANDARD_BASICS,
    GEN2_HEART_RATE
}
