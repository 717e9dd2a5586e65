/*
 * Returns the first refresh token the repository's data store emits.
 */
package jp.co.zenrario.mother.sdk.data

import kotlinx.coroutines.flow.first

internal suspend fun MotherRepository.readRefreshToken(): String = dataStore.refreshToken.first()
