/*
 * Derives two views of one stream of device info: a connected flag that is true whenever info is
 * present, and an SDK-model copy holding only the uid and firmware version, with null passing
 * through as null.
 */
package jp.co.zenrario.mother.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

// Emits whether a device is currently known
internal fun MotherImpl.connectedFlow(flow: Flow<DeviceInfo?>): Flow<Boolean> {
    return flow.map { info ->
        info != null
    }
}

internal fun MotherImpl.deviceInfoFlow(flow: Flow<DeviceInfo?>): Flow<jp.co.zenrario.mother.sdk.model.DeviceInfo?> {
    return flow.map { info ->
        info?.let { jp.co.zenrario.mother.sdk.model.DeviceInfo(
            info.uid,
            info.extendedDeviceInfo.firmwareVersion
        )
        }
    }
}
