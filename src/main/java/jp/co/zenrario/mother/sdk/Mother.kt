/*
 * Defines the contract app code uses to drive a paired watch and its account. It covers signing in
 * and out, pairing and connecting, reading and updating user info and goals, running activities,
 * and fetching day, week and month records for each metric. Commands and one-shot reads are
 * suspend functions. State that changes, such as sign-in, connection, battery, realtime readings,
 * goals and alarm or timer settings, is exposed as Flow properties. Sync, sendRecord and firmware
 * update return a Flow of LoadState<Unit> instead of suspending.
 */
package jp.co.zenrario.mother.sdk

import com.google.android.gms.fitness.FitnessOptions
import jp.co.zenrario.mother.sdk.model.ActivityData
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import jp.co.zenrario.mother.sdk.model.AlarmSetting
import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.sdk.model.DeviceInfo
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MonthRecord
import jp.co.zenrario.mother.sdk.model.MotherException
import jp.co.zenrario.mother.sdk.model.RealtimeData
import jp.co.zenrario.mother.sdk.model.SignInState
import jp.co.zenrario.mother.sdk.model.SleepRecord
import jp.co.zenrario.mother.sdk.model.TimerSetting
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo
import jp.co.zenrario.mother.sdk.model.WeekRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.ResetMode
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.TimerControl

interface Mother {

    val fitnessOptions: FitnessOptions

    /**
     * Returns nothing; the resulting state is exposed separately through signInState.
     */
    suspend fun signin(uid: String)

    suspend fun signout()

    val signInState: Flow<SignInState>

    suspend fun connect()

    /**
     * Takes the user-entered colors as an ordered list of InputColorCode values.
     */
    suspend fun pair(inputColors: List<InputColorCode>)

    @Throws(InterruptedException::class)
    suspend fun unPair()

    val connectState: Flow<Boolean>

    suspend fun getUserInfo(): UserInfo

    suspend fun updateUserInfo(user: UserInfo)

    suspend fun getUserGoal(): UserGoal

    suspend fun updateUserGoal(goal: UserGoal)

    @Throws(InterruptedException::class)
    suspend fun controlDevice(resetMode: ResetMode)

    suspend fun startActivity(type: ActivityGoalType)

    /**
     * Java callers see ConnectionStateException declared; Kotlin does not check it.
     */
    @Throws(MotherException.ConnectionStateException::class)
    suspend fun endActivity()

    /**
     * The result is nullable, like each value of realtimeActivityData, so callers must handle
     * null.
     */
    suspend fun getActivityData(): ActivityData?

    val realtimeActivityData: Flow<ActivityData?>

    val realtimeData: Flow<RealtimeData>

    val hasSavedRecord: Flow<Boolean>

    /**
     * The week, month and day getters each take one Int offset and cover the same metrics: walk,
     * heart rate, calories, sleep and skin temperature.
     */
    suspend fun getWeekWalkRecord(offset: Int): WeekRecord

    suspend fun getWeekHeartRateRecord(offset: Int): WeekRecord

    suspend fun getWeekCarolieRecord(offset: Int): WeekRecord

    suspend fun getWeekSleepRecord(offset: Int): WeekRecord

    suspend fun getWeekSkinTemperatureRecord(offset: Int): WeekRecord

    suspend fun getMonthWalkRecord(offset: Int): MonthRecord

    suspend fun getMonthHeartRateRecord(offset: Int): MonthRecord

    suspend fun getMonthCarolieRecord(offset: Int): MonthRecord

    suspend fun getMonthSleepRecord(offset: Int): MonthRecord

    suspend fun getMonthSkinTemperatureRecord(offset: Int): MonthRecord

    /**
     * Activity lists return raw RecordData items rather than aggregated records.
     */
    suspend fun getDayActivities(offset: Int): List<GetActivitiesResponse.RecordData>

    suspend fun getWeekActivities(offset: Int): List<GetActivitiesResponse.RecordData>

    suspend fun getMonthActivities(offset: Int): List<GetActivitiesResponse.RecordData>

    suspend fun getDayWalkRecord(offset: Int): DayRecord

    suspend fun getDayHeartRateRecord(offset: Int): DayRecord

    suspend fun getDayCarolieRecord(offset: Int): DayRecord

    suspend fun getDaySleepRecord(offset: Int): DayRecord

    /**
     * Only sleep also has a detail getter, which returns SleepRecord instead of DayRecord.
     */
    suspend fun getDaySleepDetailRecord(offset: Int): SleepRecord

    suspend fun getDaySkinTemperatureRecord(offset: Int): DayRecord

    suspend fun getHomeRecord(): HomeRecord

    suspend fun setActivityGoal(goal: ActivityGoalType, value: ActivityGoals.ActivityGoalValue)

    val activityGoals: Flow<ActivityGoals>

    val batterPercent: Flow<Float>

    val enableDailyGoal: Flow<EnableDailyGoals?>

    suspend fun setEnableDailyGoal(goalType: EnableDailyGoals)

    val currentDeviceInfo: Flow<DeviceInfo?>

    val lastSyncTime: Flow<Long?>

    /**
     * Returns a Flow rather than suspending; its outcome arrives as LoadState values the caller
     * collects.
     */
    fun sync(): Flow<LoadState<Unit>>

    fun sendRecord(): Flow<LoadState<Unit>>

    suspend fun setTimer(type: TimerControl, h: Int, m: Int, s: Int)

    /**
     * The hour is paired with an isAm flag instead of a 24-hour value.
     */
    suspend fun setAlarm(h: Int, m: Int, isAm: Boolean, day: DaySelection, activation: AlarmControl)

    val alarm: Flow<AlarmSetting?>

    val timer: Flow<TimerSetting?>

    fun updateFirmware(): Flow<LoadState<Unit>>

    suspend fun checkUpdate(): Boolean

    /**
     * A StateFlow always holds a current value, so callers can read shouldUpdateFirmware.value
     * without collecting, unlike the plain Flow properties.
     */
    val shouldUpdateFirmware: StateFlow<Boolean>

    /**
     * Empty companion object, so extensions such as factories can be declared on it and called as
     * Mother.name() without an instance.
     */
    companion object
}
