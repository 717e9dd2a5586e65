/*
 * Edit block that stores a timer duration as total seconds.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences

private class SetTimerEdit(private val h: Int, private val m: Int, private val s: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Example: 1 h 2 m 3 s gives (60 + 2) * 60 + 3 = 3723.
        preferences[MotherPreferences.TIMER] = ((h * 60 + m) * 60) + s
    }
}
