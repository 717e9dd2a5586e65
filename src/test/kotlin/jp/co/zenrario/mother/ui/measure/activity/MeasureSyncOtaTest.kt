/*
 * Drives the measure, sync and firmware-update view models end to end over a MotherRepository
 * built in setup, talking to a StandInWatch injected as the BLE client and a HealthServer on a
 * free local port. Setup runs before each test and its order matters: Firebase is made available,
 * the communicator is routed to the watch, Mother is initialised against the server and signed in
 * with a new user's uid, the profile and goals are stored, and then the repository pairs and waits
 * to be connected. Each test starts collecting view-model events with an UNDISPATCHED async before
 * it triggers the action on Dispatchers.Main, so an event emitted during the action is not missed.
 * The tests feed the watch by writing its fields directly (steps, calories, log segments) and read
 * back what it received (firmware image).
 */
package jp.co.zenrario.mother.ui.measure.activity

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import java.net.ServerSocket
import java.util.Calendar
import java.util.UUID
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.data.MotherAppPreferences
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.ActivityGoalType
import jp.co.zenrario.mother.sdk.InputColorCode
import jp.co.zenrario.mother.sdk.Mother
import jp.co.zenrario.mother.sdk.initialize
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MotherException
import jp.co.zenrario.mother.sdk.model.Gender
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo
import jp.co.zenrario.mother.ui.ota.OtaViewModel
import jp.co.zenrario.mother.ui.sync.SyncViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import retrofit2.Retrofit
import stubs.health.HealthServer
import stubs.watch.StandInWatch
import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicatorImpl

/**
 * Measure, sync and OTA (jobs 27-29) through their view models and the app's MotherRepository, against the
 * stand-in watch (paired by its colours, code 422) and the health server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MeasureSyncOtaTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The port comes from binding port 0, which lets the OS choose a free one; the socket is
     * closed by use before HealthServer.start is given that number.
     */
    private val server = HealthServer.start(ServerSocket(0).use { it.localPort })
    private val watch = StandInWatch(pairingCode = 422)
    private lateinit var repository: MotherRepository

    /**
     * Suspends until the first value matching predicate and returns it; after 30 s withTimeout
     * throws TimeoutCancellationException, so a missing emission fails the test instead of hanging
     * it.
     */
    private suspend fun <T> Flow<T>.await(predicate: (T) -> Boolean): T = withTimeout(30_000) { first(predicate) }

    @Before
    fun pairAndConnect() = runBlocking {
        // The Firebase content provider is set up only when no FirebaseApp exists yet in this
        // context, so a second setup does not initialise Firebase again.
        if (FirebaseApp.getApps(context).isEmpty()) Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        // Every BLE client the communicator creates is the watch's client; this is set before
        // Mother is initialised and paired so the connection reaches the watch.
        CommunicatorImpl.bleClientFactory = { watch.client }
        val mother = Mother.initialize(context, "api-key", server.baseUrl)
        mother.signin(FirebaseAuth.getInstance().run {
            // A random email gives each run a fresh account; its uid is kept, FirebaseAuth is
            // signed out, and Mother is signed in with that uid.
            createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "password").result.user!!.uid.also { signOut() }
        })
        // Birthday is exactly 30 years before now.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.timeInMillis
        mother.updateUserInfo(UserInfo(birthday, 60.5f, 170f, Gender.women))
        mother.updateUserGoal(UserGoal(2000, 8000, 480))
        // A second client of the same server, built without a converter, is handed to the
        // repository as its API service.
        val api = Retrofit.Builder().baseUrl(server.baseUrl).build().create(MotherAppApiService::class.java)
        repository = MotherRepository(api, MotherAppPreferences(context), FirebaseAuth.getInstance(), mother, FirebaseFirestore.getInstance())
        repository.pair(listOf(InputColorCode.RED, InputColorCode.YELLOW, InputColorCode.GREEN, InputColorCode.CYAN, InputColorCode.BLUE))
        // Pairing returns before the link is up; this suspends until connectState emits true.
        repository.connectState.await { it }
        // Ends the block with Unit so runBlocking returns Unit and the method compiles to void, as
        // a JUnit @Before method must.
        Unit
    }

    @Test
    fun aWalkGoalIsSetShownInMinutesStartedFollowedAndEnded() = runBlocking {
        val viewModel = withContext(Dispatchers.Main) { MeasureActivityViewModel(repository) }
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // subscribed when the goal change emits its snack bar.
        val events = async(start = CoroutineStart.UNDISPATCHED) { viewModel.event.await { it is MeasureActivityViewModel.Event.ShowSnackBar } }
        withContext(Dispatchers.Main) {
            viewModel.setSelectedActivity(ActivityGoal.WALK.ordinal)
            viewModel.setActivityGoal(ActivityGoalValueType.Time, 30)
        }
        assertEquals(R.string.measure_activity_success_change_goal, (events.await() as MeasureActivityViewModel.Event.ShowSnackBar).messageRes)
        // The goal is stored in seconds: 30 minutes × 60 = 1800.
        assertEquals(1800, viewModel.activityGoals.await { it.goals[ActivityGoalType.INDOOR_WALK] != null }.goals[ActivityGoalType.INDOOR_WALK]!!.value)
        // the setting dialog opens with the goal in the units it shows: 30 minutes, not 1800 seconds
        val setting = async(start = CoroutineStart.UNDISPATCHED) { viewModel.event.await { it is MeasureActivityViewModel.Event.NavigateSetting } }
        withContext(Dispatchers.Main) { viewModel.clickSetGoal(ActivityGoal.WALK) }
        assertEquals(ActivityGoalValue(ActivityGoalValueType.Time, 30), (setting.await() as MeasureActivityViewModel.Event.NavigateSetting).data)

        val started = async(start = CoroutineStart.UNDISPATCHED) { viewModel.event.await { it is MeasureActivityViewModel.Event.StartSuccess || it is MeasureActivityViewModel.Event.StartError } }
        withContext(Dispatchers.Main) { viewModel.clickGo() }
        assertEquals(MeasureActivityViewModel.Event.StartSuccess, started.await())
        // Bumping the watch's counters is what the running activity reads; activityData should
        // follow them.
        watch.steps += 320
        watch.calories += 15
        assertEquals(320, viewModel.activityData.await { (it?.steps ?: 0) == 320 }!!.steps)
        viewModel.endActivity()
        val result = viewModel.getActivity()!!
        // The 15 calories put on the watch come back as 15000, a factor of 1000.
        assertEquals(listOf(ActivityGoalType.INDOOR_WALK, 320, 15000), listOf(result.type, result.steps, result.calories))
        // Progress is elapsed time as a whole percentage of the 1800 s goal, with integer
        // division: for example time 90 gives 90 × 100 / 1800 = 5.
        assertEquals(result.time * 100 / 1800, viewModel.getActivityProgress(result))
    }

    @Test
    fun aSyncErrorOfTheWatchIsShownAndRetryPulls() = runBlocking {
        // Now, rounded down to a whole minute, minus one hour: at 10:17:42 the segment starts at
        // 09:17:00.
        val start = System.currentTimeMillis() / 60_000 * 60_000 - 3_600_000L
        // Thirty logged minutes for the sync to pull.
        watch.segments += StandInWatch.LogSegment(start, List(30) { StandInWatch.Minute(state = 5, walkingSteps = 100, pulse = 95) })
        // An activity left running on the watch is what makes the first sync end in SyncLocked.
        repository.startActivity(ActivityGoalType.HIIT)
        val viewModel = withContext(Dispatchers.Main) { SyncViewModel(repository) }
        assertEquals(true, viewModel.checkUpdate())
        withContext(Dispatchers.Main) { viewModel.sync() }
        assertEquals(LoadState.Error(MotherException.SyncException.SyncLocked), viewModel.syncLoadState.await { it is LoadState.Error })
        repository.endActivity()
        // Once the activity has ended, a retry goes through.
        withContext(Dispatchers.Main) { viewModel.sync(isRetry = true) }
        assertEquals(LoadState.Success(Unit), viewModel.syncLoadState.await { it is LoadState.Success || it is LoadState.Error })
        // A successful sync drains every segment off the watch and leaves a saved record in the
        // repository.
        assertEquals(true, watch.segments.isEmpty())
        assertEquals(true, repository.hasSavedRecord.first())
    }

    @Test
    fun otaSendsTheServedFirmwareToTheWatch() = runBlocking {
        // The server now reports a newer firmware, so the view model has something to send;
        // finally restores 1.0.0 for the other tests, which share this value.
        server.latestFwVersion = "1.1.0"
        try {
            val viewModel = withContext(Dispatchers.Main) { OtaViewModel(repository) }
            withContext(Dispatchers.Main) { viewModel.connectIfNeeded() }
            viewModel.connectLoadState.await { it is LoadState.Success }
            withContext(Dispatchers.Main) { viewModel.update() }
            assertEquals(LoadState.Success(Unit), viewModel.loadState.await { it is LoadState.Success || it is LoadState.Error })
            // The watch received the whole served image, 4096 bytes.
            assertEquals(4096, watch.firmwareImage!!.size)
            // After the update the repository no longer flags the firmware as out of date.
            assertEquals(false, repository.shouldUpdateFirmware.value)
        } finally {
            server.latestFwVersion = "1.0.0"
        }
    }
}
