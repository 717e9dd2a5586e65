package valrolor.matrix.com.pwgen2android.sdk.protocol

/**
 * Full UUID strings for the service and characteristics. UUID.fromString parses them when
 * BLEService objects are created.
 */
const val DTP_SERVICE = "00002760-08C2-11E1-9073-0E8AC72E1011"
const val BASIC_DTP_SERVICE_RX = "00002760-08C2-11E1-9073-0E8AC72E0011"
const val BASIC_DTP_SERVICE_TX = "00002760-08C2-11E1-9073-0E8AC72E0012"
const val BASIC_DTP_SERVICE_PWX_RX = "00002760-08C2-11E1-9073-0E8AC72E0013"
const val OTA_SERVICE = "00002760-08C2-11E1-9073-0E8AC72E1001"
const val BASIC_OTA_SERVICE_RX = "00002760-08C2-11E1-9073-0E8AC72E0001"
const val BASIC_OTA_SERVICE_TX = "00002760-08C2-11E1-9073-0E8AC72E0002"

/**
 * These are short lowercase hex strings, not full UUID text, so UUID.fromString rejects them as
 * they stand.
 */
const val GEN2_FIRMWARE_INFO = "2a26"
const val GEN2_SERIAL_INFO = "2a25"
const val GEN2_HEART_RATE_SERVICE = "180d"
const val GEN2_HEART_RATE_INFO = "2a37"
const val GEN2_SETTINGS_INFO = "2a24"
const val GEN2_DEVICE_INFO = "180a"
