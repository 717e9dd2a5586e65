/*
 * Keeps tutorial progress, an ID token and the last launch time in one Preferences DataStore named
 * by PREF_NAME. Each value is read as a Flow mapped from the store's data, so collectors see every
 * later write. Writes go through suspend functions that each run one edit transaction.
 */
package jp.co.zenrario.mother.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class MotherAppPreferences @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        const val PREF_NAME = "pref_mother_app"

        val TUTORIAL_STATUS = stringPreferencesKey("tutorial_status")
        val ID_TOKEN = stringPreferencesKey("id_token")
        val LAST_LAUNCH_TIME = longPreferencesKey("last_launch_time")
    }

    /**
     * The stored value is the constant's name, not rawValue; rawValue runs without gaps from 0 to
     * 7 so that nextTutorial can step by number.
     */
    enum class TutorialStatus(
        val rawValue: Int,
    ) {
        NONE(0),
        ENERGY(1),
        DAILY(2),
        GIFT(3),
        SYNC(4),
        GET(5),
        COMPLETE(6),
        END(7);
    }

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = PREF_NAME,
    )

    private val dataStore = context.dataStore

    /**
     * A missing key reads as NONE; valueOf throws if the stored name matches no constant.
     */
    val tutorial: Flow<TutorialStatus> = dataStore.data.map { preferences ->
        preferences[TUTORIAL_STATUS].let { TutorialStatus.valueOf(it ?: TutorialStatus.NONE.name) }
    }

    /**
     * An empty string stands for no token, so collectors never see null.
     */
    val idToken: Flow<String> = dataStore.data.map { preferences ->
        preferences[ID_TOKEN] ?: ""
    }

    /**
     * The time is kept as epoch milliseconds; null means no launch has been recorded or the user
     * signed out.
     */
    val lastLaunchDate: Flow<Date?> = dataStore.data.map { preferences ->
        preferences[LAST_LAUNCH_TIME].let { t ->
            t?.let {
                Date(it)
            }
        }
    }

    suspend fun nextTutorial() {
        dataStore.edit { preferences ->
            // Advance one step, never past END
            val tutorial = min(
                (preferences[TUTORIAL_STATUS].let {
                    TutorialStatus.valueOf(it ?: TutorialStatus.NONE.name)
                }.rawValue + 1),
                TutorialStatus.END.rawValue,
            )
            // For example, GIFT (3) becomes 4, which is SYNC; END (7) gives min(8, 7) = 7 and
            // stays END.
            preferences[TUTORIAL_STATUS] = TutorialStatus.values().first { it.rawValue == tutorial }.name
        }
    }

    suspend fun set(idToken: String) {
        dataStore.edit { preferences ->
            preferences[ID_TOKEN] = idToken
        }
    }

    suspend fun appLaunch(date: Date) {
        dataStore.edit { preferences ->
            preferences[LAST_LAUNCH_TIME] = date.time
        }
    }

    /**
     * Tutorial progress is kept, so signing in again does not restart the tutorial.
     */
    suspend fun signOut() {
        dataStore.edit { preferences ->
            preferences.remove(ID_TOKEN)
            preferences.remove(LAST_LAUNCH_TIME)
        }
    }
}
