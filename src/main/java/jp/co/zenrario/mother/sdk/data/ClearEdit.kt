/*
 * Edit block that removes every key from the preferences it is given.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences

private class ClearEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
