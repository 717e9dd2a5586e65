/*
 * Keeps one app-wide gateway that joins Firebase login, the backend API, local preferences and the
 * Mother device SDK into flows and callbacks the screens can use. Sign-up, sign-in and account
 * deletion run as cold flows that emit Loading and then Success or Error. On any sign-in failure
 * they sign out of every layer. Device health data is read page by page from the SDK. It is cached
 * in MutableStateFlow maps keyed by the local midnight of each day, and a shared per-day summary
 * map is merged by every fetch so that totals of different kinds build up for the same date.
 */
package jp.co.zenrario.mother.data

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.model.RegisterTokenRequest
import jp.co.zenrario.mother.sdk.ActivityGoalType
import jp.co.zenrario.mother.sdk.InputColorCode
import jp.co.zenrario.mother.sdk.Mother
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MonthRecord
import jp.co.zenrario.mother.sdk.model.MotherException
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.sdk.model.SleepRecord
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.ResetMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * One instance per app, so the cached record flows and the connect state are shared by every
 * screen that injects it.
 */
@Singleton
class MotherRepository @Inject constructor(
    private val api: MotherAppApiService,
    private val dataStore: MotherAppPreferences,
    private val auth: FirebaseAuth,
    internal val mother: Mother,
    private val firestore: FirebaseFirestore,
) {
    /**
     * Turns a Firestore read into a Boolean for suspendCoroutine. A failed read counts as "no user
     * document", the same as a missing one.
     */
    private class UserExistListener(private val continuation: Continuation<Boolean>) : OnCompleteListener<DocumentSnapshot> {
        override fun onComplete(task: Task<DocumentSnapshot>) {
            continuation.resume(task.isSuccessful && task.result.exists())
        }
    }

    /**
     * Resumes with the task's exception, or with null when the delete succeeded, so the caller can
     * branch without try/catch.
     */
    private class DeleteAccountListener(private val continuation: Continuation<Throwable?>) : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            continuation.resume(task.exception)
        }
    }

    /**
     * Falls back to an empty string when nobody is signed in; appLaunch returns early on that
     * value.
     */
    val uid: String get() = auth.uid ?: ""
    val currentUser: FirebaseUser? get() = auth.currentUser
    val signInState = mother.signInState
    val lastSyncTime = mother.lastSyncTime
    val hasSavedRecord: Flow<Boolean> = mother.hasSavedRecord
    val shouldUpdateFirmware = mother.shouldUpdateFirmware
    val batterPercent = mother.batterPercent
    val connectState = mother.connectState
    val deviceInfo = mother.currentDeviceInfo

    /**
     * Only connect writes this flow; it starts at None until the first connect attempt.
     */
    private val _connectLoadState = MutableStateFlow<LoadState<Unit>>(LoadState.None)
    val connectLoadState = _connectLoadState.asStateFlow()

    /**
     * Signs out of the device SDK, then local preferences, then Firebase; the catch paths below
     * also use it to roll back half-done logins.
     */
    suspend fun signOut() {
        mother.signout()
        dataStore.signOut()
        auth.signOut()
    }

    /**
     * The steps run in order: create the Firebase user, activate on the backend, record the
     * launch, then bind the SDK to the new uid. Any exception undoes the login with signOut, is
     * logged to Crashlytics and is emitted as Error.
     */
    fun signUp(email: String, password: String) = flow<LoadState<Unit>> {
        emit(LoadState.Loading())
        try {
            auth.createUserWithEmailAndPassword(email, password).await()
            api.activate()
            appLaunch()
            // uid is read here after account creation, so it already holds the new user's id.
            mother.signin(uid)
            emit(LoadState.Success(Unit))
        } catch (error: Exception) {
            signOut()
            FirebaseCrashlytics.getInstance().recordException(error)
            emit(LoadState.Error(error))
        }
    }

    fun signIn(email: String, password: String) = flow<LoadState<Unit>> {
        emit(LoadState.Loading())
        try {
            auth.signInWithEmailAndPassword(email, password).await()
            // Checks for a users/{uid} document in Firestore to decide whether the account still
            // needs backend activation.
            val userExist = suspendCoroutine<Boolean> { continuation ->
                firestore.collection("users").document(uid).get().addOnCompleteListener(UserExistListener(continuation))
            }
            // Backend activation runs only when the user document is missing or the read failed.
            if (!userExist) api.activate()
            appLaunch()
            mother.signin(uid)
            emit(LoadState.Success(Unit))
        } catch (error: Exception) {
            signOut()
            FirebaseCrashlytics.getInstance().recordException(error)
            emit(LoadState.Error(error))
        }
    }

    /**
     * The Firebase account is deleted before the backend deactivate and local signOut. A delete
     * failure emits Error and leaves both of those steps undone.
     */
    fun deleteAccount() = flow<LoadState<Unit>> {
        emit(LoadState.Loading())
        try {
            // With no current user, the continuation resumes at once with an
            // IllegalStateException, which is then emitted as Error.
            val error = suspendCoroutine<Throwable?> { continuation ->
                currentUser?.delete()?.addOnCompleteListener(DeleteAccountListener(continuation)) ?: continuation.resume(IllegalStateException("no signed-in user"))
            }
            if (error != null) {
                emit(LoadState.Error(error))
                return@flow
            }
            api.deactivate()
            signOut()
            emit(LoadState.Success(Unit))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
            emit(LoadState.Error(error))
        }
    }

    /**
     * Reports a launch to the backend at most once per calendar day. Example: last launch
     * yesterday at 23:50, now 00:10 → yesterday's midnight is less than today's midnight →
     * api.status() runs. If status or the save fails, the stored date is unchanged, so the next
     * call tries again. All errors are swallowed.
     */
    suspend fun appLaunch() {
        val lastDate = dataStore.lastLaunchDate.first()
        val today = Date()
        if (lastDate == null || truncateDay(lastDate).time < truncateDay(today).time) {
            if (uid.isEmpty()) return
            try {
                api.status()
                try {
                    dataStore.appLaunch(today)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Drops the time of day by rebuilding the date from year, month and day in the default zone;
     * for example, 15:42 on a given day becomes 00:00 of that same day.
     */
    internal fun truncateDay(datetime: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = datetime
        val time = GregorianCalendar(cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH))
        return time.time
    }

    /**
     * The callback gets false at once, without a network call, when no user is signed in;
     * otherwise it gets whether Firebase accepted the password for the current email.
     */
    fun reauthenticate(password: String, completion: (Boolean) -> Unit) {
        currentUser?.reauthenticate(EmailAuthProvider.getCredential(getUserEmail(), password))
            ?.addOnCompleteListener { completion(it.isSuccessful) }
            ?: completion(false)
    }

    fun getUserEmail(): String {
        return currentUser?.email ?: ""
    }

    fun isEmailVerified(): Boolean? {
        return currentUser?.isEmailVerified
    }

    /**
     * Reloads the user so the verified flag is fresh, then reads it; the callback fires whether or
     * not the reload succeeded.
     */
    fun fetchEmailVerified(completion: (Boolean) -> Unit) {
        currentUser?.reload()?.addOnCompleteListener { completion(isEmailVerified() ?: false) }
            ?: completion(isEmailVerified() ?: false)
    }

    fun sendEmailVerify(completion: (Boolean) -> Unit) {
        currentUser?.sendEmailVerification()?.addOnCompleteListener { completion(it.isSuccessful) }
            ?: completion(false)
    }

    /**
     * Passes the task's exception, or null on success; with no signed-in user it calls
     * completion(null) immediately.
     */
    fun updateEmail(email: String, completion: (Exception?) -> Unit) {
        currentUser?.updateEmail(email)?.addOnCompleteListener { completion(it.exception) }
            ?: completion(null)
    }

    fun resetPassword(email: String, completion: (Boolean) -> Unit) {
        auth.sendPasswordResetEmail(email).addOnCompleteListener { completion(it.isSuccessful) }
    }

    fun sync() = mother.sync()

    fun sendRecord() = mother.sendRecord()

    suspend fun checkUpdate() = mother.checkUpdate()

    fun updateFirmware() = mother.updateFirmware()

    /**
     * Publishes Loading and then Success or Error on connectLoadState instead of throwing, so
     * observers of the shared flow see the outcome.
     */
    suspend fun connect() {
        withContext(Dispatchers.IO) {
            _connectLoadState.emit(LoadState.Loading())
            try {
                mother.connect()
                _connectLoadState.emit(LoadState.Success(Unit))
            } catch (ex: Exception) {
                _connectLoadState.emit(LoadState.Error(ex))
            }
        }
    }

    suspend fun pair(colors: List<InputColorCode>) {
        mother.pair(colors)
    }

    @Throws(InterruptedException::class)
    suspend fun unpair() {
        mother.unPair()
    }

    @Throws(InterruptedException::class)
    suspend fun resetDevice() {
        mother.controlDevice(ResetMode.FactoryReset)
    }

    /**
     * Starts as an all-null record until the first successful fetchHomeRecord.
     */
    private val _homeRecord = MutableStateFlow(HomeRecord(null, null, null, null, null))
    val homeRecord = _homeRecord.asStateFlow()

    /**
     * Any failure, Errors included, is swallowed, so homeRecord keeps its previous value.
     */
    suspend fun fetchHomeRecord() {
        withContext(Dispatchers.IO) {
            try {
                val record = mother.getHomeRecord()
                _homeRecord.emit(record)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Each map is keyed by a day's start Date and replaced with a new copy on every update, so
     * StateFlow emits the change.
     */
    val sleepDayRecord = MutableStateFlow<Map<Date, SleepRecord>>(mapOf())
    val sleepMonthRecord = MutableStateFlow<Map<Date, DayRecord>>(mapOf())
    val walkRecord = MutableStateFlow<Map<Date, DayRecord>>(mapOf())
    val heartRateRecord = MutableStateFlow<Map<Date, DayRecord>>(mapOf())
    val skinTempRecord = MutableStateFlow<Map<Date, DayRecord>>(mapOf())
    val calorieRecord = MutableStateFlow<Map<Date, DayRecord>>(mapOf())
    val activityRecord = MutableStateFlow<Map<Date, GetActivitiesResponse>>(mapOf())
    /**
     * The per-day summary is shared by all the day and month fetches; each one only overwrites its
     * own RecordType entry for the date.
     */
    val summaryDayRecord = MutableStateFlow<Map<Date, Map<RecordType, Float>>>(mapOf())

    suspend fun fetchDaySleep(date: Date): Float {
        return withContext(Dispatchers.IO) {
            // The SDK page is the number of whole days back from today's midnight. For example,
            // yesterday's midnight gives 86,400,000 ms / 86,400,000 = page 1, and today gives page
            // 0.
            val page = (truncateDay(Date()).time - date.time).div(24 * 60 * 60 * 1000).toInt()
            val data = sleepDayRecord.value.toMutableMap()
            val totalSleepMinutes = try {
                val record = mother.getDaySleepDetailRecord(page)
                // A record with no sleepStart is treated like a failed read: sleepDayRecord is
                // left alone and the total becomes 0.
                if (record.sleepStart == null) throw IllegalStateException()
                data[date] = record
                sleepDayRecord.emit(data)
                record.totalSleepMinutes.toFloat()
            } catch (e: Exception) {
                0F
            }

            // The summary is written even when the read failed, so the date shows 0 minutes of
            // sleep.
            val summary = summaryDayRecord.value.toMutableMap()
            val record = summary[date]?.toMutableMap() ?: mutableMapOf()
            record[RecordType.SLEEP] = totalSleepMinutes
            summary[date] = record
            summaryDayRecord.emit(summary)
            return@withContext totalSleepMinutes
        }
    }

    suspend fun fetchDayWalk(date: Date) {
        withContext(Dispatchers.IO) {
            val page = (truncateDay(Date()).time - date.time).div(24 * 60 * 60 * 1000).toInt()
            val data = walkRecord.value.toMutableMap()
            // Unlike fetchDaySleep, SDK errors here propagate to the caller, and neither flow is
            // updated.
            val record = mother.getDayWalkRecord(page)
            data[date] = record
            walkRecord.emit(data)

            val summary = summaryDayRecord.value.toMutableMap()
            val current = summary[date]?.toMutableMap() ?: mutableMapOf()
            current[RecordType.STEP] = record.steps?.toFloat() ?: 0F
            summary[date] = current
            summaryDayRecord.emit(summary)
        }
    }

    suspend fun fetchDayHeartRate(date: Date) {
        withContext(Dispatchers.IO) {
            val page = (truncateDay(Date()).time - date.time).div(24 * 60 * 60 * 1000).toInt()
            val data = heartRateRecord.value.toMutableMap()
            val record = mother.getDayHeartRateRecord(page)
            data[date] = record
            heartRateRecord.emit(data)

            val summary = summaryDayRecord.value.toMutableMap()
            val current = summary[date]?.toMutableMap() ?: mutableMapOf()
            current[RecordType.HEART_RATE] = record.heartRate ?: 0F
            summary[date] = current
            summaryDayRecord.emit(summary)
        }
    }

    suspend fun fetchDaySkinTemp(date: Date) {
        withContext(Dispatchers.IO) {
            val page = (truncateDay(Date()).time - date.time).div(24 * 60 * 60 * 1000).toInt()
            val data = skinTempRecord.value.toMutableMap()
            val record = mother.getDaySkinTemperatureRecord(page)
            data[date] = record
            skinTempRecord.emit(data)

            val summary = summaryDayRecord.value.toMutableMap()
            val current = summary[date]?.toMutableMap() ?: mutableMapOf()
            // Positive raw values are divided by 4 (for example, 136 becomes 34.0). Null, zero or
            // negative values become 0.
            current[RecordType.SKIN_TEMP] = if (record.skinTemp != null && record.skinTemp!! > 0) record.skinTemp!! / 4F else 0F
            summary[date] = current
            summaryDayRecord.emit(summary)
        }
    }

    suspend fun fetchDayCalorie(date: Date) {
        withContext(Dispatchers.IO) {
            val page = (truncateDay(Date()).time - date.time).div(24 * 60 * 60 * 1000).toInt()
            val data = calorieRecord.value.toMutableMap()
            val record = mother.getDayCarolieRecord(page)
            data[date] = record
            calorieRecord.emit(data)

            val summary = summaryDayRecord.value.toMutableMap()
            val current = summary[date]?.toMutableMap() ?: mutableMapOf()
            current[RecordType.CALORIE] = record.calories?.toFloat() ?: 0F
            summary[date] = current
            summaryDayRecord.emit(summary)
        }
    }

    suspend fun fetchDayActivity(date: Date) {
        withContext(Dispatchers.IO) {
            val page = (truncateDay(Date()).time - date.time).div(24 * 60 * 60 * 1000).toInt()
            val data = activityRecord.value.toMutableMap()
            val records = mother.getDayActivities(page)
            data[date] = GetActivitiesResponse(records)
            activityRecord.emit(data)

            val summary = summaryDayRecord.value.toMutableMap()
            val current = summary[date]?.toMutableMap() ?: mutableMapOf()
            // Adds up the end − start spans, treated as milliseconds, and converts them to
            // minutes. Example: spans of 1,800,000 and 900,000 give 2,700,000 / 60,000 = 45.
            current[RecordType.ACTIVITY] = if (records.isEmpty()) {
                0F
            }else {
                records.sumOf {
                    (it.endTime - it.startTime)
                }.toFloat().div(60 * 1000)
            }
            summary[date] = current
            summaryDayRecord.emit(summary)
        }
    }

    suspend fun getRecordForDailyChallenge(): Pair<Int, Int> {
        return withContext(Dispatchers.IO) {
            // Each async is awaited straight away, so the sleep fetch finishes before the step
            // fetch starts; the pair is (sleep, steps).
            val one = async { fetchDaySleepMinutes() }.await()
            val two = async { fetchDayStepCount() }.await()
            return@withContext Pair(one, two)
        }
    }

    /**
     * Moves the work to the IO dispatcher and hands it to the overload that takes the date first.
     */
    suspend fun fetchMonthlyData(recordType: RecordType, date: Date) {
        withContext(Dispatchers.IO) {
            fetchMonthlyData(date, recordType)
        }
    }

    /**
     * Spreads one month of SDK data over every day of the month containing date, in the system
     * zone. Days without data are stored as null in record, and their summary value becomes 0 for
     * the handled types.
     */
    internal suspend fun monthlyProcess(
        recordType: RecordType,
        date: Date,
        record: MutableStateFlow<Map<Date, DayRecord>>,
        getData: suspend () -> MonthRecord,
    ) {
        // Flattens weeks into one list of days; a null weeks or days list counts as empty.
        val weeks = getData().weeks?.flatMap { it.days ?: emptyList() } ?: emptyList()
        val yearMonth = YearMonth.from(LocalDateTime.ofInstant(Instant.ofEpochMilli(date.time), ZoneId.systemDefault()))

        val data = record.value.toMutableMap()

        // Runs once per day of the month, for example 30 times for a 30-day month.
        repeat(yearMonth.lengthOfMonth()) {
            //その月の日をzonedDateTimeに格納する
            val activeDate = yearMonth.atDay(it + 1).atStartOfDay().atZone(ZoneId.systemDefault())
            //記録詳細用に日付毎の情報を格納する
            val currentInstant = activeDate.toInstant().toEpochMilli()
            // A day matches when its startDate, cut to local midnight, equals the midnight being
            // filled; the first match wins.
            val foundData = weeks.find { naiveDate -> truncateDay(naiveDate.startDate).time == currentInstant }
            //該当データの無い日は null を格納する
            (data as MutableMap<Date, DayRecord?>)[Date(currentInstant)] = foundData
            //リスト用データとしても保管しておく
            val summary = summaryDayRecord.value.toMutableMap()
            val summaryRecord = summary[Date(currentInstant)]?.toMutableMap() ?: mutableMapOf()
            // Sleep, activity and other types leave the summary value untouched, but the summary
            // is still emitted for that day.
            when (recordType) {
                RecordType.HEART_RATE -> summaryRecord[RecordType.HEART_RATE] = foundData?.heartRate ?: 0F
                RecordType.SKIN_TEMP -> summaryRecord[RecordType.SKIN_TEMP] = if ((foundData?.skinTemp ?: 0F) > 0) foundData?.skinTemp!! / 4F else 0F
                RecordType.STEP -> summaryRecord[RecordType.STEP] = foundData?.steps?.toFloat() ?: 0F
                RecordType.CALORIE -> summaryRecord[RecordType.CALORIE] = foundData?.calories?.toFloat() ?: 0F
                else -> {}
            }
            summary[Date(currentInstant)] = summaryRecord
            // The summary is emitted once per day inside the loop, while the record map is emitted
            // only once after the loop.
            summaryDayRecord.emit(summary)
        }

        record.emit(data)
    }

    val tutorialStatus = dataStore.tutorial
    suspend fun nextTutorial() {
        dataStore.nextTutorial()
    }

    suspend fun registerPushToken(token: String) {
        api.registerToken(RegisterTokenRequest(token))
    }

    val activityGoals = mother.activityGoals
    suspend fun setActivityGoal(goal: ActivityGoalType, value: ActivityGoals.ActivityGoalValue) {
        mother.setActivityGoal(goal, value)
    }

    val realtimeActivityData = mother.realtimeActivityData
    suspend fun startActivity(type: ActivityGoalType) {
        mother.startActivity(type)
    }

    @Throws(MotherException.ConnectionStateException::class)
    suspend fun endActivity() {
        mother.endActivity()
    }

    val realtimeData = mother.realtimeData
    suspend fun getActivityData() = mother.getActivityData()

    private val fitnessOptions = mother.fitnessOptions
    /**
     * Checks the last signed-in Google account, which may be null, against the SDK's fitness
     * options.
     */
    fun hasGoogleFitnessPermissions(context: Context): Boolean {
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(context),
            fitnessOptions,
        )
    }

    /**
     * Starts the Google consent flow; the result comes back to the fragment under requestCode.
     */
    fun requestGoogleFitnessPermissions(fragment: Fragment, requestCode: Int) {
        val context = fragment.requireContext()
        GoogleSignIn.requestPermissions(
            fragment,
            requestCode,
            GoogleSignIn.getLastSignedInAccount(context),
            fitnessOptions,
        )
    }

    /**
     * Signs out a Google client built with the fitness extension. The caller must observe the
     * returned Task to know when it completes.
     */
    fun revokeGoogleFitnessPermissions(fragment: Fragment): Task<Void> {
        val context = fragment.requireContext()
        return GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder().addExtension(fitnessOptions).build(),
        ).signOut()
    }
}
