/*
 * Wraps a REST API service and a preferences store for the SDK. Most server calls run on
 * Dispatchers.IO, and their failures pass through processThrowable. That method turns each failure
 * into a MotherException and can also refresh the token, mark the refresh token expired or raise
 * the firmware-update flag. The public flows mostly pass straight through from the store, but
 * collecting signInState also refreshes the saved device id after sign-in. Device activation,
 * firmware checks and firmware completion all share the stored device id, the stored firmware
 * version and the _shouldUpdateFirmware state. Log upload streams LoadState values through
 * uploadLogsInternal, Google Fit data is written with the last signed-in account, and one instance
 * is cached in the companion object.
 */
package jp.co.zenrario.mother.sdk.data

import android.content.Context
import android.util.Log

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

import jp.co.zenrario.mother.sdk.ActivityGoalType
import jp.co.zenrario.mother.sdk.adapter.GsonEnumByOrdinalSerializer
import jp.co.zenrario.mother.sdk.model.APIError
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import jp.co.zenrario.mother.sdk.model.AddLogsRequest
import jp.co.zenrario.mother.sdk.model.CommonResponse
import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.sdk.model.DeviceIdRequest
import jp.co.zenrario.mother.sdk.model.FwVersionResponse
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.HomeRecord
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MonthRecord
import jp.co.zenrario.mother.sdk.model.MotherException
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.sdk.model.SignInState
import jp.co.zenrario.mother.sdk.model.SigninRequest
import jp.co.zenrario.mother.sdk.model.SleepRecord
import jp.co.zenrario.mother.sdk.model.UpdateUserGoalRequest
import jp.co.zenrario.mother.sdk.model.UpdateUserInfoRequest
import jp.co.zenrario.mother.sdk.model.UserDevicesResponse
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo
import jp.co.zenrario.mother.sdk.model.WeekRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RestingLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WalkingLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchLogEntry
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection

import retrofit2.HttpException

class MotherRepository(
    internal val apiService: MotherApiService,
    internal val dataStore: MotherPreferences
) {
    /**
     * Time in epoch milliseconds of the last successful getUserDevices call. fetchUserDeviceId
     * skips the server for 10 seconds after it. It starts at 0, so the first fetch always goes
     * ahead.
     */
    var fetchedAtUserDeviceId = 0L
    val hasSavedRecord = dataStore.hasSavedRecord
    /**
     * distinctUntilChanged stops repeated equal states from fetching again. The fetch is a side
     * effect of collection, so it only happens while something collects this flow.
     */
    val signInState = dataStore.signInState.distinctUntilChanged().onEach { if (it is SignInState.SignIn) fetchUserDeviceId() }
    val activityGoals = dataStore.activityGoals
    /**
     * Set to true only by processThrowable on FW_UPDATE_REQUIRED. It is reset to false on
     * deactivation, when the server reports no active device, and after updateFirmwareComplete.
     */
    private val _shouldUpdateFirmware = MutableStateFlow(false)
    val shouldUpdateFirmware = _shouldUpdateFirmware.asStateFlow()
    val enableDailyGoal = dataStore.enableDailyGoal
    val lastSyncTime = dataStore.lastSyncTime
    val timer = dataStore.timer
    val alarm = dataStore.alarm

    /**
     * Stores both returned tokens. On failure nothing is stored and the mapped MotherException is
     * thrown.
     */
    suspend fun signin(apiKey: String, uid: String) {
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.signin(SigninRequest(apiKey, uid))
                dataStore.setToken(response.accessToken, response.refreshToken)
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    /**
     * The order matters. fetchUserDeviceId first syncs the stored id with the server, and only
     * then is it read as savedDeviceId, before the connected device's uid overwrites it. If the
     * server already has this uid active and a firmware query for it succeeds, the activate call
     * is skipped. For example, with server-active "A", connecting "A" returns early, while
     * connecting "B" calls activateDevice.
     */
    suspend fun activateDevice(deviceInfo: DeviceInfo) {
        withContext(Dispatchers.IO) {
            fetchUserDeviceId()
            val savedDeviceId = runBlocking { dataStore.deviceId.first() }
            Log.d("", "activateDevice savedDeviceId $savedDeviceId")
            dataStore.setFWVersion(deviceInfo.extendedDeviceInfo.firmwareVersion)
            dataStore.setDeviceId(deviceInfo.uid)
            Log.d("", "activateDevice deviceInfo.uid ${deviceInfo.uid}")
            // runCatching swallows any failure here, and that failure never reaches
            // processThrowable. So a failed check only forces activation and has no token or
            // firmware side effects.
            val fwValid = kotlin.runCatching { apiService.getFwVersion(deviceInfo.uid) }.isSuccess
            if (savedDeviceId == deviceInfo.uid && fwValid) return@withContext
            try {
                apiService.activateDevice(DeviceIdRequest(deviceInfo.uid))
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    /**
     * Runs on the caller's dispatcher, not IO. If the server call fails, the mapped exception is
     * thrown before the local lines below run, so the stored id, firmware version and flag are
     * left unchanged.
     */
    suspend fun deactivateDevice() {
        runBlocking { dataStore.deviceId.first() }?.also {
            try {
                apiService.deactivateDevice(DeviceIdRequest(it))
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
        // Runs only after the server step has succeeded or been skipped because no id was stored.
        dataStore.setDeviceId("")
        dataStore.setFWVersion(null)
        _shouldUpdateFirmware.emit(false)
    }

    /**
     * Builds a new Gson on each call. The registered adapter reads SleepType by enum ordinal
     * instead of by name.
     */
    internal fun fromJson(json: String): WatchLogEntry {
        val gson = GsonBuilder()
            .registerTypeAdapter(SleepType::class.java, GsonEnumByOrdinalSerializer<SleepType>())
            .create()
        return gson.fromJson(json, WatchLogEntry::class.java)
    }

    /**
     * A cold flow, so each collection runs the whole upload sequence again. A MotherException
     * becomes an Error emission, and any other throwable ends the flow with that error.
     */
    fun uploadLogs(): Flow<LoadState<Unit>> {
        return channelFlow {
            supervisorScope {
                uploadLogsInternal(this@channelFlow, this@MotherRepository)
            }
        }
    }

    internal suspend fun upload(savedLogs: List<String>, body: suspend (AddLogsRequest) -> Unit) {
        // A supervisor scope, so that a failed chunk reaches uploadLogs' catch (and is mapped) instead of failing this scope first.
        withContext(Dispatchers.IO) {
            supervisorScope { uploadLogs(savedLogs, this@MotherRepository, body) }
        }
    }

    /**
     * These only add logs to the preferences store. They reach the server later, when uploadLogs
     * is collected.
     */
    suspend fun addWalkingLogs(logs: List<WalkingLog>) = dataStore.addWalkingLogs(logs)
    suspend fun addRestingLogs(logs: List<RestingLog>) = dataStore.addRestingLogs(logs)
    suspend fun addSleepingLogs(logs: List<SleepLog>) = dataStore.addSleepingLogs(logs)
    suspend fun addActivityLogs(logs: List<Map<String, Any>>) = dataStore.addActivityLogs(logs)
    suspend fun addFitnessLogs(logs: List<WatchLogEntry>) = dataStore.addFitnessLogs(logs)

    /**
     * Failures are passed to processThrowable but its result is dropped, so this method does not
     * throw mapped errors. A cancellation with no cause is still rethrown.
     */
    private suspend fun fetchUserDeviceId() {
        withContext(Dispatchers.IO) {
            try {
                // Skip if the devices were fetched within the last 10 seconds
                if (fetchedAtUserDeviceId + (10 * 1000) >= Date().time) return@withContext
                val response = apiService.getUserDevices()
                // Set only after a successful response, so a failed request is retried on the next
                // call instead of waiting 10 seconds.
                fetchedAtUserDeviceId = Date().time
                // The id comes from the first device marked activate. If none is active but the
                // list is not empty, "" is stored. If the list is empty, null is stored.
                val deviceId = response.devices.firstOrNull {
                    it.activationStatus == UserDevicesResponse.UserDevice.ActivateStatus.activate
                }?.deviceId ?: response.devices.takeIf(List<*>::isNotEmpty)?.let { "" }
                dataStore.setDeviceId(deviceId)
                // With no active device, the stored firmware version is cleared and any pending
                // update prompt is dropped.
                if (!deviceId.isNullOrEmpty()) return@withContext
                dataStore.setFWVersion(null)
                _shouldUpdateFirmware.emit(false)
            } catch (e: Throwable) {
                processThrowable(e)
            }
        }
    }

    /**
     * Returns the new access token. If no refresh token is stored, it clears the whole store and
     * returns "" without calling the server.
     */
    suspend fun refreshToken(): String {
        return withContext(Dispatchers.IO) {
            val refreshToken = runBlocking { dataStore.refreshToken.first() }
            if (refreshToken.isNullOrEmpty()) {
                dataStore.clear()
            } else {
                try {
                    val response = apiService.refreshToken(refreshToken)
                    dataStore.setToken(response.accessToken, response.refreshToken)
                    return@withContext response.accessToken
                } catch (e: Throwable) {
                    throw processThrowable(e)
                }
            }
            return@withContext ""
        }
    }

    suspend fun clearDataStore() {
        withContext(Dispatchers.IO) { dataStore.clear() }
    }

    suspend fun setActivityGoal(goal: ActivityGoalType, value: ActivityGoals.ActivityGoalValue) {
        withContext(Dispatchers.IO) { dataStore.setActivityGoal(goal, value) }
    }

    /**
     * Returns the mapped exception instead of throwing it, and callers throw the result. It may
     * suspend to update the store or refresh the token before returning.
     */
    internal suspend fun processThrowable(e: Throwable): MotherException {
        return when (e) {
            is CancellationException -> {
                // A cancellation that wraps a cause is unwrapped recursively and classified by
                // that cause. A bare cancellation is rethrown so that coroutine cancellation still
                // propagates.
                e.cause?.let { return processThrowable(it) } ?: throw e
            }

            is IOException -> MotherException.NetworkException
            is HttpException -> {
                Log.i("===========", "processThrowable HttpException")
                when {
                    // A 404 is matched before the body is read, so its error body is never parsed.
                    e.code() == 404 -> MotherException.NotFoundException
                    else -> {
                        try {
                            // errorBody().string() consumes the body, so it is read once here and
                            // passed along the chain. A null or empty body ends in
                            // UnknownException.
                            e.response()?.errorBody()?.string()?.also {
                                Log.i("===========", "processThrowable HttpException it $it")
                            }
                                ?.let {
                                    GsonBuilder().create().getAdapter(APIError::class.java).fromJson(it)
                                }.also {
                                    Log.i("===========", "processThrowable HttpException apiError $it")
                                }
                                ?.let { error ->
                                    when (error.status) {
                                        APIError.Status.INVALID_REFRESH_TOKEN -> {
                                            // Only marks the refresh token expired in the store.
                                            // No new token request is made.
                                            dataStore.setRefreshTokenExpired()
                                            MotherException.InvalidRefreshTokenException
                                        }
                                        APIError.Status.INVALID_ACCESS_TOKEN -> {
                                            // Requests a new token pair, but the caller still
                                            // receives InvalidAccessTokenException and must retry
                                            // the original request itself. If the refresh fails,
                                            // the catch below returns UnknownException instead.
                                            refreshToken()
                                            MotherException.InvalidAccessTokenException
                                        }
                                        APIError.Status.FW_UPDATE_REQUIRED -> {
                                            // Raises the shouldUpdateFirmware state that callers
                                            // observe. It stays true until deactivation, a device
                                            // reset or updateFirmwareComplete.
                                            _shouldUpdateFirmware.emit(true)
                                            MotherException.FirmwareUpdateException
                                        }
                                        else -> MotherException.UnknownException
                                    }
                                } ?: MotherException.UnknownException
                        } catch (e: Exception) {
                            // Unparsable JSON or any exception thrown inside the status handling
                            // ends up here.
                            MotherException.UnknownException
                        }
                    }
                }
            }
            else -> MotherException.UnknownException
        }
    }

    /**
     * The getters and updaters below share one pattern: a service call on IO, with any failure
     * thrown as the exception that processThrowable maps it to.
     */
    suspend fun getUserInfo(): UserInfo {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getUserInfo()
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun updateUserInfo(body: UpdateUserInfoRequest): CommonResponse {
        return withContext(Dispatchers.IO) {
            try {
                apiService.updateUserInfo(body)
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun getUserGoal(): UserGoal {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getUserGoal()
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun updateUserGoal(body: UpdateUserGoalRequest): CommonResponse {
        return withContext(Dispatchers.IO) {
            try {
                apiService.updateUserGoal(body)
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun setEnableDailyGoal(goal: EnableDailyGoals) = dataStore.setEnableDailyGoal(goal)
    /**
     * Returns true when the server needs no update. If an update is required but the stored
     * version already equals latestFwVersion, the update is treated as done, reported through
     * updateFirmwareComplete, and true is returned. For example, latest "1.2" with stored "1.1"
     * returns false. A missing device id throws ConnectionStateException outside the try, so it is
     * not remapped.
     */
    suspend fun checkFwVersion(): Boolean {
        return withContext(Dispatchers.IO) {
            val deviceId = runBlocking { dataStore.deviceId.first() }
            if (deviceId.isNullOrEmpty()) throw MotherException.ConnectionStateException
            try {
                val response = apiService.getFwVersion(deviceId)
                if (!response.updateRequired) return@withContext true
                val fwVersion = runBlocking { dataStore.fwVersion.first() }
                if (response.latestFwVersion != fwVersion) return@withContext false
                updateFirmwareComplete(fwVersion)
                return@withContext true
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    /**
     * Throws ConnectionStateException when no device id is stored. Otherwise it returns the
     * server's firmware info for that id.
     */
    suspend fun getFwVersion(): FwVersionResponse {
        return withContext(Dispatchers.IO) {
            val deviceId = runBlocking { dataStore.deviceId.first() }
            if (deviceId.isNullOrEmpty()) throw MotherException.ConnectionStateException
            try {
                apiService.getFwVersion(deviceId)
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    /**
     * No try block here, so failures reach the caller unmapped and have no token or firmware side
     * effects.
     */
    suspend fun downloadFW(url: String): ByteArray {
        return withContext(Dispatchers.IO) {
            apiService.downloadFw(url).bytes()
        }
    }

    /**
     * The version is stored before the server call, so it stays stored even if the report fails.
     * The update flag is cleared only after the server call succeeds.
     */
    suspend fun updateFirmwareComplete(version: String?) {
        withContext(Dispatchers.IO) {
            val deviceId = runBlocking { dataStore.deviceId.first() }
            if (deviceId.isNullOrEmpty()) throw MotherException.ConnectionStateException
            dataStore.setFWVersion(version)
            try {
                apiService.updateUserDeviceFw(DeviceIdRequest(deviceId))
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
            _shouldUpdateFirmware.emit(false)
        }
    }

    suspend fun getDayRecord(offset: Int, type: RecordType): DayRecord {
        return withContext(Dispatchers.IO) {
            try {
                // The zone id is read on every call and not cached, so a change to the device's
                // zone affects the next request.
                apiService.getDayData(offset, TimeZone.getDefault().id, type.key).records
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun getWeekRecord(offset: Int, type: RecordType): WeekRecord {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getWeekData(offset, TimeZone.getDefault().id, type.key).records
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun getMonthRecord(offset: Int, type: RecordType): MonthRecord {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getMonthData(offset, TimeZone.getDefault().id, type.key).records
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun getSleepDayRecord(offset: Int): SleepRecord {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getSleepDayData(offset, TimeZone.getDefault().id)
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun getHomeRecord(): HomeRecord {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getHomeRecord(TimeZone.getDefault().id)
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun getDayActivities(offset: Int): List<GetActivitiesResponse.RecordData> {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getDayActivities(offset, TimeZone.getDefault().id).records
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun getWeekActivities(offset: Int): List<GetActivitiesResponse.RecordData> {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getWeekActivities(offset, TimeZone.getDefault().id).records
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    suspend fun getMonthActivities(offset: Int): List<GetActivitiesResponse.RecordData> {
        return withContext(Dispatchers.IO) {
            try {
                apiService.getMonthActivities(offset, TimeZone.getDefault().id).records
            } catch (e: Throwable) {
                throw processThrowable(e)
            }
        }
    }

    /**
     * Records a completed sync in the preferences store.
     */
    suspend fun successSync() = dataStore.synced()

    /**
     * The first call creates the single instance. Later calls return that instance and ignore
     * their context and baseURL. Each call also publishes the instance to MotherRepositoryHolder.
     */
    companion object {
        private var instance: MotherRepository? = null

        fun getInstance(context: Context, baseURL: String): MotherRepository {
            return instance ?: MotherRepository(
                ApiServiceProvider.getInstance(context, baseURL),
                MotherPreferences.getInstance(context)
            ).also {
                instance = it
            }.also { MotherRepositoryHolder.repository = it }
        }
    }

    /**
     * Returns null when no Google account has signed in.
     */
    private fun getAccount(context: Context) = GoogleSignIn.getLastSignedInAccount(context)

    /**
     * Returns without doing anything if no Google account is signed in. A raw data source is built
     * for this app's package and the given type, and the callback creates points tied to that
     * source. Nothing is sent when the callback returns no points.
     */
    internal fun uploadGoogleFitnessInternal(
        context: Context,
        dataType: DataType,
        getDataPoints: (DataSource) -> List<DataPoint>
    ) {
        val account = getAccount(context) ?: return
        val dataSource = DataSource.Builder()
            .setAppPackageName(context)
            .setDataType(dataType)
            .setType(DataSource.TYPE_RAW)
            .build()
        val datasetBuilder = DataSet.builder(dataSource)
        val hClient = Fitness.getHistoryClient(context, account)

        val dataPoints = getDataPoints(dataSource)
        datasetBuilder.addAll(dataPoints)
        if (dataPoints.isNotEmpty()) {
            Log.d("", "uploadGoogleFitness $dataType request")
            // The update interval runs from the first point's start to the last point's end, so
            // the callback must return points in time order.
            val startTime = dataPoints.first().getStartTime(TimeUnit.MILLISECONDS)
            val endTime = dataPoints.last().getEndTime(TimeUnit.MILLISECONDS)
            try {
                val request = DataUpdateRequest.Builder()
                    .setDataSet(datasetBuilder.build())
                    .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build()
                // updateData is asynchronous. The method returns before the write finishes, and
                // the result is only logged by the listeners.
                hClient.updateData(request)
                    .addOnSuccessListener(dataSetUpdatedCallback(dataType))
                    .addOnFailureListener { e ->
                        Log.w("", "There was an error updating the DataSet $dataType $e")
                    }
                Log.d("", "$dataType requested")
            } catch (e: Throwable) {
                Log.w("", "error uploadGoogleFitness $dataType $e")
            }
        }
    }

    /**
     * Nothing runs until the flow is collected. It then calls the top-level
     * uploadGoogleFitnessIfNeeded that takes this repository as its first argument.
     */
    fun uploadGoogleFitnessIfNeeded(context: Context, fitnessOptions: FitnessOptions): Flow<LoadState<Unit>> {
        return flow {
            uploadGoogleFitnessIfNeeded(this@MotherRepository, context, fitnessOptions)
        }
    }

    /**
     * setTimer and setAlarm only save the values to the preferences store. No server call is made.
     */
    suspend fun setTimer(h: Int, m: Int, s: Int) = dataStore.setTimer(h, m, s)
    suspend fun setAlarm(h: Int, m: Int, isAm: Boolean, day: DaySelection, activation: AlarmControl) =
        dataStore.setAlarm(h, m, isAm, day, activation)
}

/**
 * The four upload steps in turn (walking, resting, sleeping, activity; 20 progress points each),
 * then Success, or Error with the first failure.
 */
private suspend fun uploadLogsInternal(producer: ProducerScope<LoadState<Unit>>, repository: MotherRepository) {
    // One counter is passed to every step, so each step adds to a running total instead of
    // starting from zero.
    val progress = Ref.IntRef()
    try {
        uploadLogsProgress(repository, progress, producer)
        repository.uploadRestingLogs(progress, producer)
        repository.uploadSleepingLogs(progress, producer)
        repository.uploadActivityLogs(progress, producer)
        producer.send(LoadState.Success(Unit))
    } catch (e: MotherException) {
        producer.send(LoadState.Error(e))
    }
}
