package valrolor.matrix.com.pwgen2android.sdk.model

/**
 * A watch, found by a scan or connected. uid is its Bluetooth address; pairingCode and
 * protocolVersion come from its advertisement; extendedDeviceInfo is read once connected.
 */
data class DeviceInfo(
    val uid: String,
    val pairingCode: Short = 0,
    val protocolVersion: Int = 0,
    var extendedDeviceInfo: ExtendedDeviceInfo = ExtendedDeviceInfo()
)

/**
 * Firmware revision string from the Device Information service (2a26); empty until read.
 */
data class ExtendedDeviceInfo(val firmwareVersion: String = "")
