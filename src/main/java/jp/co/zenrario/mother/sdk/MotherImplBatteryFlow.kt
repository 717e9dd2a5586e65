/*
 * Gives a battery flow for a device: with device info, each value read for its uid becomes whether
 * that value is non-null; with no info, a flow holding only null.
 */
package jp.co.zenrario.mother.sdk

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo

@ExperimentalCoroutinesApi
internal fun MotherImpl.batteryFlow(info: DeviceInfo?): Flow<Boolean?> {
    return info?.let {
        realtimeDataExecutor.readData(info.uid).asFlow().map {
            it != null
        }
    } ?: MutableStateFlow(null)
}
