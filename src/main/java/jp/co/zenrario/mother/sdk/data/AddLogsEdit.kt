/*
 * Serializes each log entry to JSON and merges the strings into a string-set preference, for use
 * as a DataStore edit block.
 */
package jp.co.zenrario.mother.sdk.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.gson.GsonBuilder
import jp.co.zenrario.mother.sdk.adapter.GsonEnumByOrdinalSerializer
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepType

internal class AddLogsEdit<T>(
    private val logs: List<T>,
    private val key: Preferences.Key<Set<String>>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        try {
            // Each entry becomes one JSON string, with SleepType values written through
            // GsonEnumByOrdinalSerializer.
            val readables = logs.map {
                GsonBuilder()
                    .registerTypeAdapter(SleepType::class.java, GsonEnumByOrdinalSerializer<SleepType>())
                    .create()
                    .toJson(it)
            }
            // A missing key starts from an empty set, and copying into a mutable set lets entries
            // be added; identical JSON strings collapse into one entry.
            val set: MutableSet<String> = preferences[key]?.toMutableSet() ?: mutableSetOf()
            set.addAll(readables)
            preferences[key] = set
        } catch (e: Exception) {
            // do nothing
        }
    }
}
