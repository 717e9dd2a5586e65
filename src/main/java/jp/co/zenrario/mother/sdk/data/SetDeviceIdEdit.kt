/*
 * Edit block that stores the device ID, or removes the key when given null so later reads see it
 * as absent.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDeviceIdEdit(private val value: String?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value == null) {
            preferences.remove(MotherPreferences.DEVICE_ID)
        } else {
            preferences[MotherPreferences.DEVICE_ID] = value
        }
    }
}
