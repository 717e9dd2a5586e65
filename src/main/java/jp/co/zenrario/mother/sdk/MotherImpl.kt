/*
 * Implements the Mother interface on top of a watch communicator and a MotherRepository. It pairs
 * with a watch found by a scan and matched against a code built from entered colors, sends the
 * user's profile and goals to it, then connects and keeps the connected device in a state flow.
 * Sync, activity, goal, timer, alarm, reset and firmware calls go to the watch through the
 * communicator's executors, while records, settings and sign-in state come from the repository.
 * The shared fields _connectState, _deviceInfo and pairTimer decide which calls may run. pair and
 * connect refuse to start while pairTimer is set, and most device calls need a connected device.
 */
package jp.co.zenrario.mother.sdk

import android.content.Context
import android.util.Log

import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import com.polidea.rxandroidble2.scan.ScanFilter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Calendar
import java.util.Date
import java.util.Timer

import jp.co.zenrario.mother.sdk.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.ActivityData
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import jp.co.zenrario.mother.sdk.model.AlarmSetting
import jp.co.zenrario.mother.sdk.model.Gender
import jp.co.zenrario.mother.sdk.model.GetActivitiesResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MotherException
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.sdk.model.SignInState
import jp.co.zenrario.mother.sdk.model.TimerSetting
import jp.co.zenrario.mother.sdk.model.UpdateUserGoalRequest
import jp.co.zenrario.mother.sdk.model.UpdateUserInfoRequest
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle

import valrolor.matrix.com.pwgen2android.ota.OTAController
import valrolor.matrix.com.pwgen2android.sdk.SettingsData
import valrolor.matrix.com.pwgen2android.sdk.SettingsDataParser
import valrolor.matrix.com.pwgen2android.sdk.communicator.Communicator
import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicatorImpl
import valrolor.matrix.com.pwgen2android.sdk.communicator.LoggingController
import valrolor.matrix.com.pwgen2android.sdk.goals.ActivityGoalsExecutor
import valrolor.matrix.com.pwgen2android.sdk.goals.Goal
import valrolor.matrix.com.pwgen2android.sdk.model.DeviceInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.EnableDailyGoals
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SDKLanguageLocaleCommandValue
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.ActivityPauseMode
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmData
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.BaseWatchSettingExecutorImpl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.ResetMode
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.SettingsReader
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.TimerControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.TimerData
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.WatchSettingsExecutor
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.ExecutorsFactory
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2RealtimeDataExecutor
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.Gen2RealtimeHeartRateExecutor
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.GoalInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.LanguageInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.PairingConfig
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.RealtimeDataListener
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.UnitsInfoData
import valrolor.matrix.com.pwgen2android.sdk.protocol.executors.UserInfoData
import valrolor.matrix.com.pwgen2android.sdk.technologies.operations.ConnectionPreference

/**
 * apiKey is read only by signin, and cloudServiceBaseURL is used only to obtain the shared
 * repository instance, so neither is kept for later use here.
 */
class MotherImpl(
    private val context: Context,
    private val apiKey: String,
    cloudServiceBaseURL: String,
) : Mother {

    companion object {
        /**
         * The pairing scan and the connection attempt both use this limit, so either one times out
         * after 60 seconds.
         */
        const val PAIR_TIMEOUT_MILLISECONDS = 60000L
    }

    /**
     * Coroutines launched here, such as automatic reconnection, share one parent Job and run on
     * the Default dispatcher.
     */
    internal val scope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * Auto-connect is turned off on the preference, so reconnection after a drop comes only from
     * the disconnect subscription in init.
     */
    private val connectionPreference = ConnectionPreference(context).apply {
        enableAutoConnect(false)
    }

    /**
     * One communicator instance is shared by every executor, reader and listener below, so all
     * device traffic goes over the same connection.
     */
    internal val communicator: Communicator = CommunicatorImpl(context, connectionPreference)
    private val settingsExecutor: WatchSettingsExecutor = BaseWatchSettingExecutorImpl(communicator)
    private val settingsDataParser = SettingsDataParser()
    private val settingsReader = SettingsReader(communicator, settingsDataParser)
    private val activityGoalsExecutor = ActivityGoalsExecutor(communicator)
    /**
     * Kept internal because code outside this class reads data through it, for example the battery
     * flow below.
     */
    internal val realtimeDataExecutor = Gen2RealtimeDataExecutor(communicator, settingsDataParser)
    private val heartRateDataExecutor = Gen2RealtimeHeartRateExecutor(communicator)
    private val realtimeDataListener =
        RealtimeDataListener(communicator, realtimeDataExecutor, heartRateDataExecutor)

    private val otaController = OTAController()
    internal val repository = MotherRepository.getInstance(context, cloudServiceBaseURL)

    /**
     * Holds the code computed by pair while a scan is running. pairInternal resets it to 0 once a
     * device has been chosen.
     */
    private var pairingCode: Short = 0
    /**
     * A non-null timer marks a pair or connect attempt as running. Both entry points check it and
     * throw AlreadyConnectProcessingException, and stopTimer clears it.
     */
    private var pairTimer: Timer? = null
    /**
     * Null means no device is connected. connect emits the device once the connection succeeds,
     * and the public connectState flow is derived from this value.
     */
    internal val _connectState = MutableStateFlow<DeviceInfo?>(null)
    override val connectState: Flow<Boolean> = connectedFlow(_connectState)
    /**
     * Set together with _connectState on a successful connect, and read by sync and updateFirmware
     * to get the device to talk to.
     */
    private var _deviceInfo: DeviceInfo? = null

    override val activityGoals = repository.activityGoals
    override val signInState = repository.signInState

    /**
     * Holds the disconnect subscription made in init for the life of this object.
     */
    private val disposable = CompositeDisposable()

    /**
     * Cancelling the timer stops a pending timeout task from firing. Nulling the field lets a new
     * pair or connect call pass its guard.
     */
    internal fun stopTimer() {
        pairTimer?.cancel()
        pairTimer = null
    }

    init {
        // Only a drop of the currently connected device, matched by uid, starts autoReconnect.
        // Drops of other devices are ignored.
        communicator.disconnectedDevicesChange().subscribe {
            if (it.uid == _connectState.value?.uid) {
                Log.d("", "connect disconnectedDevices ${it.uid}")
                scope.launch {
                    autoReconnect(this@MotherImpl)
                }
            }
        }.addTo(disposable)

        // Turns the library's logging off. The Completable's result is not observed.
        LoggingController().loggingOn(false).subscribe()
    }

    //region auth

    override suspend fun signin(uid: String) {
        repository.signin(apiKey, uid)
    }

    override suspend fun signout() {
        // Runs on the IO dispatcher. Stored data is cleared first, and the connection is stopped
        // only if a device is currently connected.
        withContext(Dispatchers.IO) {
            repository.clearDataStore()
            // cancel connect
            if (_connectState.value != null) {
                Log.d("", "signOut stopConnection")
                communicator.stopConnection()
            }
        }
    }

    //endregion

    //region お気に入り登録

    override suspend fun pair(inputColors: List<InputColorCode>) {
        withContext(Dispatchers.Default) {
            // A running pair or connect attempt blocks a new pairing.
            if (pairTimer != null)
                throw MotherException.AlreadyConnectProcessingException

            // The strings from PairingCodeTransform are joined and read as a base-5 number, so
            // every character must be a digit from 0 to 4. For example, "1234" gives 1*125 + 2*25
            // + 3*5 + 4 = 194. An empty list or any other character makes toInt throw
            // NumberFormatException, and toShort keeps only the low 16 bits of the result.
            val pairingCode = inputColors.joinToString("") {
                PairingCodeTransform(it)
            }.toInt(5).toShort()
            Log.d("", "pair pairingCode $pairingCode")
            this@MotherImpl.pairingCode = pairingCode

            // The coroutine suspends until the found-device callback, the error callback or the
            // timeout task resumes cont. Each of them is given the same local disposable so it can
            // end the scan subscription.
            val pairedDevice = suspendCoroutine<DeviceInfo> { cont ->
                val disposable = CompositeDisposable()

                // find devices
                communicator.foundDevicesChange().subscribe(
                    { device ->
                        PairDeviceInfoCallback(pairingCode, this@MotherImpl, disposable, cont)(device)
                    },
                    { error ->
                        PairErrorCallback(this@MotherImpl, disposable, cont)(error)
                    }).addTo(disposable)

                // start timer 一分間でタイムアウトするタイマーを開始
                pairTimer = Timer().apply {
                    schedule(
                        PairTimeoutTask(this@MotherImpl, disposable, cont),
                        PAIR_TIMEOUT_MILLISECONDS
                    )
                }

                // The scan starts only after the subscription and the timer are in place, so no
                // found device can be missed and every path has a timeout.
                communicator.startScanning(listOf(ScanFilter.Builder().build()))
            }

            // The device is set up first, then stored as the active device, and only then
            // connected by uid.
            pairInternal(pairedDevice)

            // pairedDeviceを保持
            repository.activateDevice(pairedDevice)

            // connect with pair device
            connect(pairedDevice.uid)
        }
    }

    /**
     * If either fetch fails, the method returns at once without sending anything to the device,
     * and pair still goes on to activate and connect.
     */
    private suspend fun pairInternal(device: DeviceInfo) {
        // ペアリング状態をリセット
        pairingCode = 0

        Log.d("", "pairInternal start")
        val (goalInfo, userInfo) = try {
            // The two fetches run at the same time inside coroutineScope. A failure in one cancels
            // the other, and the catch below receives it.
            coroutineScope {
                val goalInfo = async { fetchUserGoal() }
                val userInfo = async { fetchUserInfo() }

                goalInfo.await() to userInfo.await()
            }
        } catch (e: Throwable) {
            return
        }

        Log.d("", "pairInternal exist goalInfo, userInfo")

        val config = createPairingConfig(userInfo, goalInfo)

        // send to device
        val success = suspendCoroutine<Boolean> { cont ->
            val disposables = CompositeDisposable()

            // If creating the executor or starting the transfer throws, the catch resumes with
            // false and disposes the subscriptions. The result is only logged.
            try {
                ExecutorsFactory().createPairExecutor(
                    device, communicator, device.protocolVersion
                ).transferData(device.uid, config)
                    .subscribe({ success ->
                        PairResultCallback(cont, disposables)(success)
                    }, { err ->
                        PairInternalErrorHandler(cont, disposables)(err)
                    }).addTo(disposables)
            } catch (e: Throwable) {
                cont.resume(false)
                disposables.dispose()
            }
        }
        Log.d("", "pairInternal $success")
    }

    //endregion

    //region 接続

    override suspend fun connect() {
        // With no uid, connect looks up the device id from the sign-in state.
        connect(null)
    }

    private suspend fun connect(uid: String?) {
        withContext(Dispatchers.Default) {
            // A running pair or connect attempt blocks this one.
            if (pairTimer != null) {
                Log.d("", "already connect start")
                throw MotherException.AlreadyConnectProcessingException
            }

            Log.d("", "connect start")

            // ID
            val deviceUid = when {
                // A null or empty uid falls back to the deviceId from the first SignIn state
                // value. Any other sign-in state throws UnknownException.
                uid.isNullOrEmpty() -> {
                    // uid取得
                    when (val state = runBlocking { signInState.first() }) {
                        is SignInState.SignIn -> {
                            state.deviceId
                        }
                        else -> throw MotherException.UnknownException
                    }
                }
                else -> uid
            }

            // No device is registered, so the call fails with a plain Exception before any
            // connection is tried.
            if (deviceUid.isNullOrEmpty()) {
                Log.d("", "connect not register device")
                throw Exception()
            }

            // Already connected: the call returns without reconnecting.
            if (_connectState.value != null) {
                Log.d("", "connect isConnected")
                return@withContext
            }

            // Any failure inside this block, including errors and timeouts passed back through
            // cont, cancels the timer and is rethrown as UnknownException. The checks above it
            // throw their own exceptions unchanged.
            try {
                // device connect
                val device = suspendCoroutine<DeviceInfo> { cont ->
                    val disposables = CompositeDisposable()

                    communicator.connectedDevicesChange().subscribe(
                        { device -> ConnectDeviceInfoCallback(this@MotherImpl, disposables, cont)(device) },
                        { error -> ConnectErrorCallback(this@MotherImpl, disposables, cont)(error) }
                    ).addTo(disposables)

                    // タイムアウトタイマー
                    pairTimer = Timer().apply {
                        schedule(
                            ConnectTimeoutTask(this@MotherImpl, disposables, cont),
                            PAIR_TIMEOUT_MILLISECONDS
                        )
                    }
                    Log.d("", "connect startTimeoutTimer")

                    // 接続開始
                    communicator.startConnection(listOf(deviceUid))
                }

                // The device field is set before the state flow emits, so anything reacting to the
                // emission already sees _deviceInfo.
                _deviceInfo = device
                _connectState.emit(device)
                repository.activateDevice(device)

                Log.d("", "connect success")
            } catch (e: Throwable) {
                stopTimer()
                throw MotherException.UnknownException
            }
        }
    }

    //endregion

    override val lastSyncTime = repository.lastSyncTime
    override val hasSavedRecord = repository.hasSavedRecord
    override val shouldUpdateFirmware = repository.shouldUpdateFirmware

    //region 同期

    override fun sync(): Flow<LoadState<Unit>> = callbackFlow {
        // Starts the flow with None. All later states come from the checks and the transfer
        // callbacks below.
        trySend(LoadState.None)
        val device = _deviceInfo

        // Sync needs both a stored device and a non-null connect state. Otherwise it reports
        // ConnectionStateException.
        if (device == null || _connectState.value == null) {
            trySend(
                LoadState.Error(
                    MotherException.ConnectionStateException
                )
            )
            // callbackFlow throws if its block ends without awaitClose, so each early error path
            // waits here until the collector cancels.
            awaitClose { }
            return@callbackFlow
        }

        // goal/userInfoを取得
        val (goalInfo, userInfo) = try {
            // SyncFetchPair runs inside its own scope. A failure of any fetch it starts is
            // reported as NotFoundException.
            coroutineScope {
                SyncFetchPair(this@MotherImpl)(this)
            }
        } catch (e: Throwable) {
            trySend(
                LoadState.Error(
                    MotherException.NotFoundException
                )
            )
            awaitClose { }
            return@callbackFlow
        }

        val config = createPairingConfig(userInfo, goalInfo)

        // Only NotImplementedError from creating the executor becomes an Error state. Other
        // exceptions propagate out of the flow.
        val executor = try {
            ExecutorsFactory().createSyncExecutor(
                device, communicator, MockGPSInfoProvider()
            )
        } catch (e: NotImplementedError) {
            trySend(
                LoadState.Error(
                    e
                )
            )
            awaitClose { }
            return@callbackFlow
        }

        val disposables = CompositeDisposable()

        // skip(1) drops the first progress value from the transfer, so the handler sees only the
        // values after it.
        executor
            .transferDataWithProgress(device.uid, config)
            .skip(1)
            .subscribe({

                SyncProgressHandler(this@callbackFlow, this@MotherImpl, disposables)(it)

            }, { error ->
                SyncErrorHandler(this@callbackFlow, disposables)(error)
            })
            .addTo(disposables)

        // Disposing the transfer subscriptions when the collector cancels or the channel closes
        // stops the transfer.
        awaitClose {
            SyncDisposeAction(disposables)()
        }
    }

    //endregion

    //region 各種レコード送信
    override val fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_WRITE)
        .addDataType(HealthDataTypes.TYPE_BODY_TEMPERATURE, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * combine emits only after both upload flows have emitted at least once, and then again on
     * each later emission from either.
     */
    override fun sendRecord(): Flow<LoadState<Unit>> {
        return combine(
            repository.uploadGoogleFitnessIfNeeded(context, fitnessOptions),
            repository.uploadLogs()
        ) { fitness, logs ->
            when {
                // A fitness error wins over a logs error. Success is reported, and successSync
                // recorded, only when both uploads have succeeded.
                fitness is LoadState.Error -> fitness
                logs is LoadState.Error -> logs
                fitness is LoadState.Success && logs is LoadState.Success -> {
                    repository.successSync()
                    LoadState.Success(Unit)
                }
                else -> {
                    // Fitness counts for 10 percent and logs for 90 percent. For example, with
                    // SendRecordProgress giving 100 for fitness and 50 for logs, the result is 10
                    // + 45 = 55. toInt truncates any fraction.
                    val progress = SendRecordProgress(fitness) * 0.1f + SendRecordProgress(logs) * (1 - 0.1f)
                    LoadState.Loading(progress.toInt())
                }
            }
        }
    }

    //endregion

    //region 共通設定

    private fun calcAge(birthday: Long, now: Long): Int {
        // Separate Calendar instances hold the birthday and the current time, so their fields can
        // be compared.
        val bCal = Calendar.getInstance()
        val nCal = Calendar.getInstance()

        bCal.timeInMillis = birthday
        nCal.timeInMillis = now

        /* 年齢計算 */
        var age = nCal.get(Calendar.YEAR) - bCal.get(Calendar.YEAR)
        // The year difference is reduced by one if this year's birthday has not come yet. For
        // example, a difference of 24 with the same month and day 14 now against day 15 of birth
        // gives 23. Both sides use the same zero-based months, so comparing them is valid.
        if (nCal.get(Calendar.MONTH) < bCal.get(Calendar.MONTH)) {
            age--
        } else if (nCal.get(Calendar.MONTH) == bCal.get(Calendar.MONTH)) {
            if (nCal.get(Calendar.DAY_OF_MONTH) < bCal.get(Calendar.DAY_OF_MONTH)) {
                age--
            }
        }

        return age
    }

    /**
     * birthday, height and weight must be non-null, or the !! operators throw. Any gender other
     * than men is sent as not male. Height is truncated to an integer, and age comes from calcAge
     * at the current time.
     */
    private fun createPairingConfig(userInfo: UserInfo, goalInfo: UserGoal): PairingConfig {
        return PairingConfig(
            unitsInfoData = UnitsInfoData(),
            userInfoData = UserInfoData(
                genderMale = userInfo.gender == Gender.men,
                age = calcAge(userInfo.birthday!!, Date().time),
                height = userInfo.height!!.toInt(),
                weight = userInfo.weight!!,
                email = "",
            ),
            goalInfoData = GoalInfoData(
                stepsGoal = goalInfo.steps,
                distanceGoal = 0f,
                caloriesGoal = goalInfo.calories,
                sleepGoal = goalInfo.sleep,
            ),
            languageInfoData = LanguageInfoData(
                locale = SDKLanguageLocaleCommandValue.Japanese.locale
            )
        )
    }
    //endregion

    //region アクティビティ

    internal fun SettingsData.toActivityData(): ActivityData? {
        // Finds the ActivityGoalType whose activity id, as an Int, equals the stored type. It
        // returns null when no type matches.
        val activityGoals = activityGoals
        return ActivityGoalType.values().firstOrNull {
            it.activityId.value.toInt() == activityGoals.type
        }?.let {
            ActivityData(it, activityGoals.time, activityGoals.steps, activityGoals.calories)
        }
    }

    /**
     * The watch command is awaited first, so the repository is updated only if the device accepted
     * the goal.
     */
    override suspend fun setActivityGoal(goal: ActivityGoalType, value: ActivityGoals.ActivityGoalValue) {
        val goalName = value.valueType
        val goalType = goal.goalType
        val goalObj = Goal(goalName.valueType.id)
        // The value goes only into the Goal field that matches its value type. Any other type
        // leaves all three fields unset.
        when(goalName) {
            ActivityGoalValueType.Time -> goalObj.time = value.value
            ActivityGoalValueType.Steps -> goalObj.steps = value.value
            ActivityGoalValueType.Calories -> goalObj.calories = value.value
            else -> {}
        }
        activityGoalsExecutor.sendCommand(goalType, goalObj).await()

        repository.setActivityGoal(goal, value)
    }

    /**
     * Each collection starts the listener's timer when it begins and stops it when it ends,
     * including on cancellation.
     */
    override val realtimeActivityData = activityDataFlow(
        realtimeDataListener.observe().asFlow()
            .onStart {
                realtimeDataListener.startTimer()
            }
            .onCompletion {
                realtimeDataListener.stopTimer()
            }
    )

    override suspend fun startActivity(type: ActivityGoalType) {
        // The three commands run in order through andThen. await suspends until all have finished,
        // and a failure skips the rest and is thrown.
        settingsExecutor.setDefaultActivity(type.activityId)
            .andThen(settingsExecutor.setActivityAutoPause(ActivityPauseMode.ON))
            .andThen(settingsExecutor.startActivity(type.activityId))
            .await()
    }

    override suspend fun endActivity() {
        // Ending an activity needs a connected device. Without one, the call throws before any
        // command is sent.
        if (_connectState.value?.uid == null) {
            throw MotherException.ConnectionStateException
        } else {
            settingsExecutor.endActivity().await()
        }
    }

    override suspend fun getActivityData(): ActivityData? {
        // Reads the device's settings and converts them. The result is null when the stored
        // activity type matches no ActivityGoalType.
        val deviceId = this._connectState.value?.uid ?: throw MotherException.ConnectionStateException
        return settingsReader.readSettingsData(deviceId)
            .awaitSingle()
            .toActivityData()
    }

    //endregion

    //region ユーザー情報・設定

    override suspend fun getUserInfo(): UserInfo {
        return repository.getUserInfo()
    }

    override suspend fun updateUserInfo(user: UserInfo) {
        repository.updateUserInfo(
            UpdateUserInfoRequest(
                user.birthday, user.weight, user.height, user.gender
            )
        )
    }

    override suspend fun getUserGoal(): UserGoal {
        return repository.getUserGoal()
    }

    override suspend fun updateUserGoal(goal: UserGoal) {
        // The last two arguments are fixed values passed with every goal update.
        repository.updateUserGoal(
            UpdateUserGoalRequest(
                goal.calories, goal.steps, goal.sleep, 1, 1
            )
        )
    }

    /**
     * The device is updated before the repository, so the stored setting changes only after the
     * command succeeds.
     */
    override suspend fun setEnableDailyGoal(goalType: EnableDailyGoals) {
        settingsExecutor.enableDailyGoals(goalType).await()
        repository.setEnableDailyGoal(goalType)
    }

    override val enableDailyGoal: Flow<EnableDailyGoals> = repository.enableDailyGoal

    //endregion

    //region ペアリング解除,初期化

    override suspend fun unPair() {
        // The stored device is deactivated and devices are unpaired before the connection is
        // stopped. The connection is stopped only when a device is connected.
        repository.deactivateDevice()
        communicator.unpairConnectedDevices()
        // cancel connect
        if (_connectState.value != null) {
            Log.d("", "unpair stopConnection")
            communicator.stopConnection()
        }
    }

    override suspend fun controlDevice(resetMode: ResetMode) {
        Log.d("reset", "reset start")
        settingsExecutor.resetWatch(resetMode).await()
        // Only a factory reset also unpairs the device and clears its stored activation. Other
        // reset modes leave the pairing in place.
        if (resetMode is ResetMode.FactoryReset) {
            unPair()
        }
        Log.d("reset", "reset Success")
    }

    //endregion

    //region レコード
    // 睡眠
    override suspend fun getDaySleepRecord(offset: Int) = repository.getDayRecord(offset, RecordType.SLEEP)
    /**
     * Sleep detail uses its own repository call. The other day, week and month getters pass a
     * RecordType to shared repository methods.
     */
    override suspend fun getDaySleepDetailRecord(offset: Int) = repository.getSleepDayRecord(offset)
    override suspend fun getWeekSleepRecord(offset: Int) = repository.getWeekRecord(offset, RecordType.SLEEP)
    override suspend fun getMonthSleepRecord(offset: Int) = repository.getMonthRecord(offset, RecordType.SLEEP)

    // 歩数
    override suspend fun getDayWalkRecord(offset: Int) = repository.getDayRecord(offset, RecordType.STEP)
    override suspend fun getWeekWalkRecord(offset: Int) = repository.getWeekRecord(offset, RecordType.STEP)
    override suspend fun getMonthWalkRecord(offset: Int) = repository.getMonthRecord(offset, RecordType.STEP)

    // 心拍数
    override suspend fun getDayHeartRateRecord(offset: Int) = repository.getDayRecord(offset, RecordType.HEART_RATE)
    override suspend fun getWeekHeartRateRecord(offset: Int) = repository.getWeekRecord(offset, RecordType.HEART_RATE)
    override suspend fun getMonthHeartRateRecord(offset: Int) = repository.getMonthRecord(offset, RecordType.HEART_RATE)

    // 消費カロリー
    override suspend fun getDayCarolieRecord(offset: Int) = repository.getDayRecord(offset, RecordType.CALORIE)
    override suspend fun getWeekCarolieRecord(offset: Int) = repository.getWeekRecord(offset, RecordType.CALORIE)
    override suspend fun getMonthCarolieRecord(offset: Int) = repository.getMonthRecord(offset, RecordType.CALORIE)


    // 皮膚温度
    override suspend fun getDaySkinTemperatureRecord(offset: Int) = repository.getDayRecord(offset, RecordType.SKIN_TEMP)
    override suspend fun getWeekSkinTemperatureRecord(offset: Int) = repository.getWeekRecord(offset, RecordType.SKIN_TEMP)
    override suspend fun getMonthSkinTemperatureRecord(offset: Int) = repository.getMonthRecord(offset, RecordType.SKIN_TEMP)

    override suspend fun getHomeRecord() = repository.getHomeRecord()

    // ワークアウト
    override suspend fun getDayActivities(offset: Int): List<GetActivitiesResponse.RecordData> {
        return repository.getDayActivities(offset)
    }
    override suspend fun getWeekActivities(offset: Int): List<GetActivitiesResponse.RecordData> {
        return repository.getWeekActivities(offset)
    }
    override suspend fun getMonthActivities(offset: Int): List<GetActivitiesResponse.RecordData> {
        return repository.getMonthActivities(offset)
    }

    //endregion

    //region スマートアラーム・タイマー

    override suspend fun setTimer(type: TimerControl, h: Int, m: Int, s: Int) {
        // Hours, minutes and seconds go to the device as bytes. The repository stores the original
        // Int values only after the device command succeeds.
        val timerData = TimerData(
            h.toByte(),
            m.toByte(),
            s.toByte(),
            type
        )
        settingsExecutor.setTimer(timerData).await()
        repository.setTimer(h, m, s)
    }

    override val timer: Flow<TimerSetting?> = repository.timer

    /**
     * Same order as setTimer: the alarm is sent to the device as bytes with the isAm flag, then
     * saved in the repository.
     */
    override suspend fun setAlarm(h: Int, m: Int, isAm: Boolean, day: DaySelection, activation: AlarmControl) {
        val alarmData = AlarmData(
            h.toByte(),
            m.toByte(),
            isAm,
            day,
            activation
        )
        settingsExecutor.setAlarm(alarmData).await()
        repository.setAlarm(h, m, isAm, day, activation)
    }

    override val alarm: Flow<AlarmSetting?> = repository.alarm

    //endregion

    override val currentDeviceInfo = deviceInfoFlow(_connectState)

    /**
     * transformLatest cancels the previous device's battery reads whenever the connect state
     * changes. A null state emits nothing.
     */
    override val batterPercent: Flow<Float> = _connectState.transformLatest { info ->
        info?.let { emitAll(BatteryPercentFlow(realtimeDataExecutor.readData(it.uid).asFlow())) }
    }

    /**
     * Same start and stop rule as realtimeActivityData, applied to the same listener stream.
     */
    override val realtimeData = RealtimeDataFlow(
        realtimeDataListener.observe().asFlow()
            .onStart {
                realtimeDataListener.startTimer()
            }
            .onCompletion {
                realtimeDataListener.stopTimer()
            }
    )

    override suspend fun checkUpdate(): Boolean {
        return repository.checkFwVersion()
    }

    /**
     * The flow emits Loading first. If the repository reports no update is required, it emits
     * Success and ends without downloading anything.
     */
    override fun updateFirmware(): Flow<LoadState<Unit>> = flow {
        emit(LoadState.Loading())

        try {
            // A missing device and a missing download URL both become Error states through the
            // general catch below.
            val device = _deviceInfo ?: throw MotherException.ConnectionStateException

            // get update info
            val connectInfo = this@MotherImpl.repository.getFwVersion()
            if (!connectInfo.updateRequired) {
                emit(LoadState.Success(Unit))
                return@flow
            }

            // fw data
            val data = this@MotherImpl.repository.downloadFW(
                connectInfo.url ?: throw MotherException.UnknownException
            )

            // update
            this@MotherImpl.otaController.executeOTA(
                device, this@MotherImpl.communicator, data
            )
                .asFlow()
                .collect(UpdateFirmwareCollector(this@flow, this@MotherImpl, connectInfo))

        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled collector ends the flow instead of
            // receiving an Error state.
            throw e
        } catch (e: Throwable) {
            emit(LoadState.Error(e))
        }
    }

    /**
     * Runs saveDataLogs on the IO dispatcher, so callers on other dispatchers are not blocked by
     * the save.
     */
    internal suspend fun saveData(dataInfo: DataInfo): Unit = withContext(Dispatchers.IO) {
        saveDataLogs(dataInfo)
    }

    //endregion
}
