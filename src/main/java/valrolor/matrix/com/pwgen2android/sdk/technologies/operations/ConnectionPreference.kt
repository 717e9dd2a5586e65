package valrolor.matrix.com.pwgen2android.sdk.technologies.operations

import android.content.Context

/**
 * Connection settings kept across launches: whether a lost link is re-established by the Bluetooth
 * stack (autoConnect), and the protocol version each watch announced when it was found.
 */
class ConnectionPreference(context: Context) {

    private val preferences = context.getSharedPreferences("pwgen2_connection", Context.MODE_PRIVATE)

    fun enableAutoConnect(enable: Boolean) {
        preferences.edit().putBoolean(AUTO_CONNECT, enable).apply()
    }

    internal val isAutoConnectEnabled: Boolean
        get() = preferences.getBoolean(AUTO_CONNECT, false)

    internal fun saveProtocolVersion(uid: String, version: Int) {
        preferences.edit().putInt(VERSION_PREFIX + uid, version).apply()
    }

    internal fun protocolVersion(uid: String): Int = preferences.getInt(VERSION_PREFIX + uid, 0)

    internal fun forget(uid: String) {
        preferences.edit().remove(VERSION_PREFIX + uid).apply()
    }

    private companion object {
        const val AUTO_CONNECT = "auto_connect"
        const val VERSION_PREFIX = "protocol_version_"
    }
}
