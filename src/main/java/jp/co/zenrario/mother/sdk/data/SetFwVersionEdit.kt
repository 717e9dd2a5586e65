/*
 * Edit block that stores the firmware version string, or deletes the key when given null instead
 * of storing a placeholder.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SetFwVersionEdit(private val value: String?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value == null) {
            preferences.remove(MotherPreferences.FIRMWARE_VERSION)
        } else {
            preferences[MotherPreferences.FIRMWARE_VERSION] = value
        }
    }
}
