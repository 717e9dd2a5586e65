/*
 * Edit block that flags the refresh token as expired; SetTokenEdit clears this flag when new
 * tokens are saved.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences

private class SetRefreshTokenExpiredEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[MotherPreferences.REFRESH_TOKEN_EXPIRED] = true
    }
}
