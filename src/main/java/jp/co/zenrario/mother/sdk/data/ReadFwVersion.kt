/*
 * Returns the first firmware version the data store emits, possibly null.
 */
package jp.co.zenrario.mother.sdk.data

import kotlinx.coroutines.flow.first

internal suspend fun MotherRepository.readFwVersion(): String? = dataStore.fwVersion.first()
