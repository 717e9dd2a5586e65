/*
 * Edit block that deletes exact string matches from a string-set preference.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private class RemoveLogsEdit(private val key: Preferences.Key<Set<String>>, private val logs: List<String>) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        try {
            // An absent key counts as empty, so an empty set is written back, and strings not in
            // the set are ignored.
            val set: MutableSet<String> = preferences[key]?.toMutableSet() ?: mutableSetOf()
            set.removeAll(logs)
            preferences[key] = set
        } catch (e: Exception) {
            // do nothing
        }
    }
}
