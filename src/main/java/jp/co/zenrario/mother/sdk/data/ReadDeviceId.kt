/*
 * Returns the first device id the data store emits, possibly null.
 */
package jp.co.zenrario.mother.sdk.data

import kotlinx.coroutines.flow.first

internal suspend fun MotherRepository.readDeviceId(): String? = dataStore.deviceId.first()
