/*
 * Edit block that saves a new access and refresh token pair.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences

private class SetTokenEdit(private val accessToken: String, private val refreshToken: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[MotherPreferences.ACCESS_TOKEN] = accessToken
        preferences[MotherPreferences.REFRESH_TOKEN] = refreshToken
        // Dropping the expired flag in the same edit keeps it from marking the newly saved refresh
        // token as expired.
        preferences.remove(MotherPreferences.REFRESH_TOKEN_EXPIRED)
    }
}
