package jp.co.zenrario.mother.sdk

import com.google.firebase.auth.FirebaseAuth
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.UUID
import jp.co.zenrario.mother.sdk.model.ActivityGoals
import jp.co.zenrario.mother.sdk.model.Gender
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MotherException
import jp.co.zenrario.mother.sdk.model.SignInState
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.health.HealthServer
import stubs.watch.StandInWatch
import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicatorImpl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.ResetMode
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.TimerControl

/**
 * The watch jobs through Mother, against the stand-in watch and the health server stand-in. Each
 * test starts from pairedMother.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MotherWatchTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own health server
     * and watch.
     */
    private val server = HealthServer.start(0)
    private val watch = StandInWatch(pairingCode = 422)
    private lateinit var mother: Mother

    @Before
    fun pairAndConnect() = runBlocking {
        mother = pairedMother(watch, server)
    }

    @Test
    fun pairingWritesTheProfileAndGoalsToTheWatchFoundByItsColours() = runBlocking {
        val prefs = ByteBuffer.wrap(watch.userPrefsAndGoals)
        // The expected values follow from pairedMother's input: 30 is the age from a birthday
        // thirty years and one day back, 170 the height, 605 the weight 60.5 times ten, and 8000,
        // 2000 and 480 the goal values.
        assertEquals(listOf(0, 30, 170, 605, 8000, 2000, 480),
            listOf(prefs.get(2).toInt(), prefs.get(3).toInt(), prefs.getShort(4).toInt(), prefs.getShort(6).toInt(),
                prefs.getInt(10), prefs.getInt(18), prefs.getInt(22)))
        // The firmware version is read from the watch once device info arrives.
        assertEquals("1.0.0", mother.currentDeviceInfo.await { it != null }!!.fwVersion)
    }

    @Test
    fun syncStoresADayOfLogsAndCleansTheWatch() = runBlocking {
        // The current time is floored to a whole minute and moved back 24 hours, so the segment's
        // 1440 minutes end at the current minute.
        val start = System.currentTimeMillis() / 60_000 * 60_000 - 24 * 3_600_000L
        watch.segments += StandInWatch.LogSegment(start, List(1440) { minute ->
            when {
                minute < 420 -> StandInWatch.Minute(state = 2, pulse = 55, skinTemp = 136)
                // Only minutes 420 to 479 are walking minutes: 60 minutes at 100 steps each makes
                // 6000 steps in all.
                minute < 480 -> StandInWatch.Minute(state = 5, walkingSteps = 100, activeCalories = 40, pulse = 95)
                else -> StandInWatch.Minute(state = 4, pulse = 70)
            }
        })
        assertEquals(LoadState.Success(Unit), mother.sync().await { it is LoadState.Success || it is LoadState.Error })
        // A finished sync leaves no log segments on the watch.
        assertTrue(watch.segments.isEmpty())
        assertEquals(LoadState.Success(Unit), mother.sendRecord().await { it is LoadState.Success || it is LoadState.Error })
        // The segment starts 24 hours back and can span two calendar days, so the records for 0
        // and 1 are added together.
        val steps = (0..1).sumOf { mother.getDayWalkRecord(it).steps ?: 0 }
        assertEquals(6000, steps)
    }

    @Test
    fun aRestartedAppConnectsToTheSavedWatchAndSyncs() = runBlocking {
        // A second Mother on the same application, without pairing again, must find the watch that
        // the first one saved.
        val restarted = Mother.initialize(RuntimeEnvironment.getApplication(), "api-key", server.baseUrl)
        restarted.connect()
        assertTrue(restarted.connectState.await { it })
        assertEquals(LoadState.Success(Unit), restarted.sync().await { it is LoadState.Success || it is LoadState.Error })
    }

    @Test
    fun syncDuringAnActivityReportsSyncLocked() = runBlocking {
        mother.startActivity(ActivityGoalType.HIIT)
        // While the HIIT activity runs, sync ends with the SyncLocked error instead of
        // transferring logs.
        assertEquals(LoadState.Error(MotherException.SyncException.SyncLocked), mother.sync().await { it is LoadState.Error })
    }

    @Test
    fun realtimeDataAndBatteryComeFromTheWatch() = runBlocking {
        watch.steps = 1234
        watch.battery = 87
        watch.heartRate = 72
        // Waits for a reading with the new heart rate, since earlier readings may still carry the
        // watch's previous values.
        val data = mother.realtimeData.await { it.heartRate == 72L }
        assertEquals(1234, data.steps)
        assertEquals(33f, data.skinTemp)
        // The battery level set on the watch is reported as a float percentage.
        assertEquals(87f, mother.batterPercent.first())
    }

    @Test
    fun anActivityWithAGoalIsStartedEndedAndReadBack() = runBlocking {
        mother.setActivityGoal(ActivityGoalType.INDOOR_WALK, ActivityGoals.ActivityGoalValue(ActivityGoalValueType.Steps, 500))
        // The 500-step goal is expected in the fourteenth four-byte slot of the watch's goal
        // table.
        assertEquals(500, ByteBuffer.wrap(watch.activityGoals).getInt(13 * 4))
        mother.startActivity(ActivityGoalType.INDOOR_WALK)
        // The counters are raised only while the activity runs, so the result shows just these
        // increases.
        watch.steps += 320
        watch.calories += 15
        mother.endActivity()
        val result = mother.getActivityData()!!
        // The 320 steps come back as counted, and the 15 calories added on the watch read back as
        // 15000.
        assertEquals(listOf(ActivityGoalType.INDOOR_WALK, 320, 15000), listOf(result.type, result.steps, result.calories))
    }

    @Test
    fun timerAndAlarmAreSetOnTheWatch() = runBlocking {
        mother.setTimer(TimerControl.Start, 0, 25, 30)
        mother.setAlarm(7, 15, true, DaySelection.EveryWeekDay, AlarmControl.On)
        assertArrayEquals(byteArrayOf(0, 25, 30, 1), watch.timer)
        assertArrayEquals(byteArrayOf(7, 15, 0, 1, 1), watch.alarm)
    }

    @Test
    fun resetRestartsTheWatchAndTheAppReconnects() = runBlocking {
        // The waiter starts before the reset, so the disconnect the reset causes is awaited from
        // before the call.
        val disconnected = async { mother.connectState.await { !it } }
        mother.controlDevice(ResetMode.Reset)
        disconnected.await()
        assertEquals(0, watch.lastReset)
        mother.connect() // what the app's MainViewModel does on seeing the watch disconnected
        assertTrue(mother.connectState.await { it })
    }

    @Test
    fun factoryResetClearsTheWatchAndUnpairs() = runBlocking {
        mother.controlDevice(ResetMode.FactoryReset)
        assertEquals(1, watch.lastReset)
        // await returns the first false value, so assertFalse holds whenever it returns; what this
        // really checks is that the watch disconnects within 30 seconds.
        assertFalse(mother.connectState.await { !it })
        assertEquals(null, mother.currentDeviceInfo.first())
        // The user stays signed in, but with no device.
        assertFalse((mother.signInState.await { it is SignInState.SignIn } as SignInState.SignIn).hasDevice)
    }

    @Test
    fun firmwareUpdateSendsTheServersImageToTheWatch() = runBlocking {
        // The server now offers a newer version than the watch's 1.0.0; the finally block restores
        // it whatever the outcome.
        server.latestFwVersion = "1.1.0"
        try {
            assertEquals(LoadState.Success(Unit), withTimeout(30_000) { mother.updateFirmware().toList().last() })
            // The watch received a whole image of 4096 bytes.
            assertEquals(4096, watch.firmwareImage!!.size)
        } finally {
            server.latestFwVersion = "1.0.0"
        }
    }

    @Test
    fun unpairDisconnectsAndForgetsTheWatch() = runBlocking {
        mother.unPair()
        // Unpairing is checked for the same Mother state as the factory-reset test: disconnected,
        // no device info, signed in without a device.
        assertFalse(mother.connectState.await { !it })
        assertEquals(null, mother.currentDeviceInfo.first())
        assertFalse((mother.signInState.await { it is SignInState.SignIn } as SignInState.SignIn).hasDevice)
    }
}

/**
 * A watch of protocol version 1 pairs with the version 1 executor and syncs through the version 1/2
 * transfer chain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MotherWatchVersion1Test {
    @Test
    fun aVersion1WatchPairsAndSyncs() = runBlocking {
        // Same pairing code as the main tests, but this watch speaks protocol version 1.
        val watch = StandInWatch(pairingCode = 422, protocolVersion = 1)
        val mother = pairedMother(watch, HealthServer.start(0))
        // The step goal sits at the same offset as it does for the newer watch.
        assertEquals(8000, ByteBuffer.wrap(watch.userPrefsAndGoals).getInt(10))
        // Thirty walking minutes, starting an hour before the current minute.
        watch.segments += StandInWatch.LogSegment(System.currentTimeMillis() / 60_000 * 60_000 - 3_600_000, List(30) {
            StandInWatch.Minute(state = 5, walkingSteps = 10)
        })
        assertEquals(LoadState.Success(Unit), mother.sync().await { it is LoadState.Success || it is LoadState.Error })
        assertTrue(watch.segments.isEmpty())
    }
}

/**
 * Collects until predicate first holds and returns that value; after 30 seconds it throws a
 * timeout, which fails the calling test.
 */
internal suspend fun <T> Flow<T>.await(predicate: (T) -> Boolean): T = withTimeout(30_000) { first(predicate) }

/**
 * A Mother signed in with a profile and goals, paired with [watch] by the colours of its code 422
 * (RED YELLOW GREEN CYAN BLUE = 03142 in base 5) and connected.
 */
internal suspend fun pairedMother(watch: StandInWatch, server: HealthServer): Mother {
    // A global hook: the SDK's BLE clients come from this factory, so it is set before
    // Mother.initialize and pair and their connections reach this watch.
    CommunicatorImpl.bleClientFactory = { watch.client }
    val mother = Mother.initialize(RuntimeEnvironment.getApplication(), "api-key", server.baseUrl)
    // The Auth user is created only to get a real uid for Mother.signin, and Auth is signed out
    // right after.
    mother.signin(FirebaseAuth.getInstance().run {
        createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "password").result.user!!.uid.also { signOut() }
    })
    // Thirty years and one day back, so the age comes out as 30 on any day the test runs.
    val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
    mother.updateUserInfo(UserInfo(birthday, 60.5f, 170f, Gender.women))
    mother.updateUserGoal(UserGoal(2000, 8000, 480))
    mother.pair(listOf(InputColorCode.RED, InputColorCode.YELLOW, InputColorCode.GREEN, InputColorCode.CYAN, InputColorCode.BLUE))
    // Returns only once the watch is connected.
    mother.connectState.await { it }
    return mother
}
