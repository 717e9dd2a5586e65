/*
 * Keeps the SDK's session, device and watch state in one Jetpack DataStore preferences file and
 * exposes each value as a Flow that emits again whenever that file changes. Readers turn raw keys
 * into typed values, with a default when a key is missing. Each write runs inside a DataStore edit
 * transaction, so multi-key updates such as storing tokens, or clearing while keeping device
 * identity, are applied together. Watch logs are queued as one string set per category: add
 * functions hand typed entries to an edit, remove functions subtract the strings a caller has
 * finished with, and hasSavedRecord reports whether any queue still holds data. Activity goals are
 * stored as Gson JSON, the timer is packed into one integer, and getInstance hands out a shared
 * instance.
 */
package jp.co.zenrario.mother.sdk.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.GsonBuilder
import jp.co.zenrario.mother.sdk.ActivityGoalType
import jp.co.zenrario.mother.sdk.ActivityGoalValueType
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import jp.co.zenrario.mother.sdk.model.AlarmSetting
import jp.co.zenrario.mother.sdk.model.SignInState
import jp.co.zenrario.mother.sdk.model.TimerSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RestingLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WalkingLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection

/**
 * Every public Flow reads from the same dataStore, so an edit made through any setter here reaches
 * all collectors that depend on the changed keys.
 */
class MotherPreferences(context: Context) {

    /**
     * The preferencesDataStore delegate creates the DataStore backed by the file named PREF_NAME,
     * and the next line resolves it once against the given context.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREF_NAME)

    private val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * Used only for the ACTIVITY_GOAL JSON string.
     */
    private val gson = GsonBuilder().create()

    /**
     * A missing key maps to an empty string rather than null, so collectors always receive a
     * non-null value.
     */
    val accessToken: Flow<String> = dataStore.data.map {
        it[ACCESS_TOKEN] ?: ""
    }

    val refreshToken: Flow<String> = dataStore.data.map {
        it[REFRESH_TOKEN] ?: ""
    }

    val signInState: Flow<SignInState> = SignInStateFlow(dataStore.data)

    val deviceId: Flow<String?> = DeviceIdFlow(dataStore.data)

    val fwVersion: Flow<String?> = FirmwareVersionFlow(dataStore.data)

    /**
     * Each emission re-parses the stored JSON through getActivityGoals, so a read that cannot be
     * parsed yields the built-in defaults instead of failing the flow.
     */
    val activityGoals: Flow<ActivityGoals> = dataStore.data.map {
        getActivityGoals(it)
    }

    /**
     * With no stored value the bit vector is 0.
     */
    val enableDailyGoal: Flow<EnableDailyGoals> = dataStore.data.map {
        EnableDailyGoals(it[DAILY_GOAL] ?: 0)
    }

    /**
     * Each log queue is a string set, so identical entries are held only once.
     */
    val walkingLogs: Flow<List<String>> = dataStore.data.map {
        (it[LOGS_WALKING] ?: setOf()).toList()
    }
    val sleepingLogs: Flow<List<String>> = dataStore.data.map {
        (it[LOGS_SLEEPING] ?: setOf()).toList()
    }
    val restingLogs: Flow<List<String>> = dataStore.data.map {
        (it[LOGS_RESTING] ?: setOf()).toList()
    }
    val activityLogs: Flow<List<String>> = dataStore.data.map {
        (it[LOGS_ACTIVITY] ?: setOf()).toList()
    }
    val fitnessLogs: Flow<List<String>> = dataStore.data.map {
        (it[LOGS_FITNESS] ?: setOf()).toList()
    }

    /**
     * A missing key counts as empty, so this is true as soon as any one of the five queues holds
     * at least one entry.
     */
    val hasSavedRecord: Flow<Boolean> = dataStore.data.map {
        !it[LOGS_WALKING].isNullOrEmpty() || !it[LOGS_SLEEPING].isNullOrEmpty() ||
            !it[LOGS_RESTING].isNullOrEmpty() || !it[LOGS_ACTIVITY].isNullOrEmpty() ||
            !it[LOGS_FITNESS].isNullOrEmpty()
    }

    val lastSyncTime: Flow<Long?> = MotherPreferencesSpecialMap14(dataStore.data)

    val timer: Flow<TimerSetting> = dataStore.data.map { preferences ->
        val value = preferences[TIMER] ?: 0
        // Decoding reverses setTimer: a stored 66051 gives hour (66051 shr 16) and 0xff = 1, min
        // 258 and 0xff = 2, sec 3.
        TimerSetting(
            hour = (value shr 16) and 0xff,
            min = (value shr 8) and 0xff,
            sec = value and 0xff
        )
    }

    val alarm: Flow<AlarmSetting?> = AlarmSettingFlow(dataStore.data)

    /**
     * Both tokens and the reset of the expired flag are written in one transaction, so no reader
     * sees new tokens while the flag is still true.
     */
    suspend fun setToken(accessToken: String, refreshToken: String) {
        dataStore.edit {
            it[ACCESS_TOKEN] = accessToken
            it[REFRESH_TOKEN] = refreshToken
            it[REFRESH_TOKEN_EXPIRED] = false
        }
    }

    /**
     * Wipes every key except device identity, which is read before the clear and written back
     * afterwards.
     */
    suspend fun clear() {
        dataStore.edit {
            val deviceId = it[DEVICE_ID] ?: ""
            val firmwareVersion = it[FIRMWARE_VERSION] ?: ""
            // If either value was missing, the write-back stores an empty string, so after a clear
            // both keys exist even if they never did before.
            it.clear()
            it[DEVICE_ID] = deviceId
            it[FIRMWARE_VERSION] = firmwareVersion
        }
    }

    suspend fun setDeviceId(value: String?) {
        dataStore.edit(SetDeviceIdEdit(value))
    }

    suspend fun setFWVersion(value: String?) {
        dataStore.edit(SetFwVersionEdit(value))
    }

    suspend fun setRefreshTokenExpired() {
        dataStore.edit {
            it[REFRESH_TOKEN_EXPIRED] = true
        }
    }

    /**
     * If Gson throws while parsing, the fallback is three goals (INDOOR_RUN, INDOOR_WALK, HIIT),
     * each a Time goal of 60 * 60, i.e. 3600.
     */
    internal fun getActivityGoals(preferences: Preferences): ActivityGoals {
        val value = preferences[ACTIVITY_GOAL] ?: ""
        return try {
            gson.fromJson(value, ActivityGoals::class.java)
        } catch (e: Exception) {
            ActivityGoals(
                mapOf(
                    ActivityGoalType.INDOOR_RUN to ActivityGoals.ActivityGoalValue(
                        ActivityGoalValueType.Time,
                        60 * 60
                    ),
                    ActivityGoalType.INDOOR_WALK to ActivityGoals.ActivityGoalValue(
                        ActivityGoalValueType.Time,
                        60 * 60
                    ),
                    ActivityGoalType.HIIT to ActivityGoals.ActivityGoalValue(
                        ActivityGoalValueType.Time,
                        60 * 60
                    ),
                )
            )
        }
    }

    /**
     * The read, the change and the write back all happen in one edit, so two concurrent calls for
     * different goals cannot overwrite each other's entry.
     */
    suspend fun setActivityGoal(goal: ActivityGoalType, value: ActivityGoals.ActivityGoalValue) {
        dataStore.edit { preferences ->
            val goals = getActivityGoals(preferences)
            // Copying into a mutable map and assigning it back replaces one goal and keeps the
            // others. If the read fell back to defaults, those defaults are persisted along with
            // the new goal.
            val gs = goals.goals.toMutableMap()
            gs[goal] = value
            goals.goals = gs
            // If serialization throws, ACTIVITY_GOAL keeps whatever value it had before this edit.
            try {
                preferences[ACTIVITY_GOAL] = gson.toJson(goals)
            } catch (e: Exception) {
                // Leave the stored goals unchanged
            }
        }
    }

    suspend fun setEnableDailyGoal(goal: EnableDailyGoals) {
        dataStore.edit {
            it[DAILY_GOAL] = goal.bitVector
        }
    }

    private suspend fun <T> addLogs(
        key: Preferences.Key<Set<String>>,
        logs: List<T>,
    ) {
        // An empty list skips the edit entirely, so collectors see no emission.
        if (logs.isEmpty()) return
        dataStore.edit(AddLogsEdit(logs, key))
    }

    private suspend fun removeLogs(
        key: Preferences.Key<Set<String>>,
        logs: List<String>,
    ) {
        if (logs.isEmpty()) return
        // Set difference removes only strings that match stored entries exactly: stored {"a","b"}
        // minus ["b","c"] leaves {"a"}. Unknown strings are ignored.
        dataStore.edit { preferences ->
            val current = preferences[key] ?: setOf()
            preferences[key] = current - logs.toSet()
        }
    }

    suspend fun addWalkingLogs(logs: List<WalkingLog>) {
        addLogs(LOGS_WALKING, logs)
    }

    suspend fun removeWalkingLogs(logs: List<String>) {
        removeLogs(LOGS_WALKING, logs)
    }

    suspend fun addSleepingLogs(logs: List<SleepLog>) {
        addLogs(LOGS_SLEEPING, logs)
    }

    suspend fun removeSleepingLogs(logs: List<String>) {
        removeLogs(LOGS_SLEEPING, logs)
    }

    suspend fun addRestingLogs(logs: List<RestingLog>) {
        addLogs(LOGS_RESTING, logs)
    }

    suspend fun removeRestingLogs(logs: List<String>) {
        removeLogs(LOGS_RESTING, logs)
    }

    /**
     * Activity entries are generic maps rather than a protocol log type, but they land in their
     * own LOGS_ACTIVITY queue in the same way.
     */
    suspend fun addActivityLogs(logs: List<Map<String, Any>>) {
        addLogs(LOGS_ACTIVITY, logs)
    }

    suspend fun removeActivityLogs(logs: List<String>) {
        removeLogs(LOGS_ACTIVITY, logs)
    }

    suspend fun addFitnessLogs(logs: List<WatchLogEntry>) {
        addLogs(LOGS_FITNESS, logs)
    }

    suspend fun removeFitnessLogs(logs: List<String>) {
        removeLogs(LOGS_FITNESS, logs)
    }

    suspend fun synced() {
        dataStore.edit {
            // Wall-clock epoch milliseconds. lastSyncTime reads null until the first call.
            it[LAST_SYNC_TIME] = System.currentTimeMillis()
        }
    }

    suspend fun setTimer(
        h: Int,
        m: Int,
        s: Int,
    ) {
        dataStore.edit {
            // Hours, minutes and seconds packed one byte each
            it[TIMER] = (h shl 16) or (m shl 8) or s
        }
    }

    /**
     * All five values go to SetAlarmEdit as one edit, and alarm reads the result back from the
     * same preferences.
     */
    suspend fun setAlarm(
        h: Int,
        m: Int,
        isAm: Boolean,
        day: DaySelection,
        activation: AlarmControl,
    ) {
        dataStore.edit(SetAlarmEdit(h, m, isAm, day, activation))
    }

    /**
     * The string passed to each key is the name stored on disk, so renaming a key leaves existing
     * data under the old name, where these readers no longer find it.
     */
    companion object {
        const val PREF_NAME = "pref_mother"
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val DEVICE_ID = stringPreferencesKey("device_id")
        val FIRMWARE_VERSION = stringPreferencesKey("firmware_version")
        val REFRESH_TOKEN_EXPIRED = booleanPreferencesKey("refresh_token_expired")
        val ACTIVITY_GOAL = stringPreferencesKey("activity_goal")
        val DAILY_GOAL = intPreferencesKey("daily_goal")
        val LOGS_WALKING = stringSetPreferencesKey("logs_walking")
        val LOGS_SLEEPING = stringSetPreferencesKey("logs_sleeping")
        val LOGS_RESTING = stringSetPreferencesKey("logs_resting")
        val LOGS_ACTIVITY = stringSetPreferencesKey("logs_activity")
        val LOGS_FITNESS = stringSetPreferencesKey("logs_fitness")
        val LAST_SYNC_TIME = longPreferencesKey("last_sync_time")
        val TIMER = intPreferencesKey("timer")
        val ALARM = stringPreferencesKey("alarm")

        private var instance: MotherPreferences? = null

        /**
         * The first call creates the instance with the context it receives, and every later call
         * returns that same object whatever context it passes.
         */
        fun getInstance(context: Context): MotherPreferences {
            if (instance == null) {
                instance = MotherPreferences(context)
            }
            return instance!!
        }
    }
}
