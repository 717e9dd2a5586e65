/*
 * Runs RecordViewModel against real app and SDK repositories backed by a local health server,
 * after seeding it with known walking and sleep logs. setUp starts the server on a free port,
 * creates a fresh Firebase account, signs the SDK in, uploads the logs and builds the view model
 * on the main dispatcher. The tests then move the shown day, record type or date type and wait on
 * the view model's flows until the expected totals, graphs, detail items or sleep scores appear.
 * PastDateFlow is also checked on its own, decoupled from the view model's state.
 */
package jp.co.zenrario.mother.ui.record

import android.app.Application
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.storage.FirebaseStorage
import java.util.Calendar
import java.net.ServerSocket
import java.util.Date
import java.util.UUID
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.data.MotherAppPreferences
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.data.UserInfoRepository
import jp.co.zenrario.mother.sdk.Mother
import jp.co.zenrario.mother.sdk.data.MotherPreferences
import jp.co.zenrario.mother.sdk.data.MotherRepository as SdkRepository
import jp.co.zenrario.mother.sdk.initialize
import jp.co.zenrario.mother.sdk.model.DayRecord
import jp.co.zenrario.mother.sdk.model.RecordType
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WalkingLog

/** The record list and detail (jobs 25, 26) through RecordViewModel, the real repositories and the health-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RecordViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: RecordViewModel
    /**
     * Local midnight of the current day; yesterday clones it so that shifting back a day leaves
     * this value unchanged.
     */
    private val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    private val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }

    @Before
    fun setUp() = runBlocking {
        // The date-time backport must be initialised before any code that uses it, which is why
        // this runs first.
        AndroidThreeTen.init(context) // as MotherApplication does
        // The init provider is set up only when no FirebaseApp exists yet, so Firebase is
        // initialised once and not twice.
        if (FirebaseApp.getApps(context).isEmpty()) Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        // Port 0 lets the OS choose a free port; use closes the socket so the server can bind that
        // port.
        val server = HealthServer.start(ServerSocket(0).use { it.localPort })
        val uid = FirebaseAuth.getInstance().run {
            // A random address gives every run a new account, so no logs or records carry over
            // from an earlier run.
            createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "password").await().user!!.uid.also { signOut() }
        }
        val mother = Mother.initialize(context, "api-key", server.baseUrl)
        mother.signin(uid)
        // what a sync left to upload: 10 walking minutes of 100 steps today, 5 yesterday; 4 h asleep last night, 2 h the night before
        val sdk = SdkRepository.getInstance(context, server.baseUrl)
        // The device id is set before the logs are added and uploaded.
        MotherPreferences.getInstance(context).setDeviceId("watch-1")
        // Walking logs sit one minute apart from 01:00: 10 logs × 100 steps give 1000 today, and 5
        // give 500 yesterday.
        sdk.addWalkingLogs((0 until 10).map { walking(today.timeInMillis + 3_600_000L + it * 60_000L) } +
            (0 until 5).map { walking(yesterday.timeInMillis + 3_600_000L + it * 60_000L) })
        // Sleep minutes start one minute after midnight. it / 80 splits today's 240 minutes into
        // 80 LIGHT, 80 RESTLESS and 80 DEEP, while yesterday's 120 minutes are all LIGHT.
        sdk.addSleepingLogs((0 until 240).map { sleeping(today.timeInMillis + (it + 1) * 60_000L, it / 80) } +
            (0 until 120).map { sleeping(yesterday.timeInMillis + (it + 1) * 60_000L, 0) })
        // Collecting the upload flow to its end makes sure every log is on the server before the
        // repositories read it.
        sdk.uploadLogs().toList()
        val api = Retrofit.Builder().baseUrl(server.baseUrl).build().create(MotherAppApiService::class.java)
        val repository = MotherRepository(api, MotherAppPreferences(context), FirebaseAuth.getInstance(), mother, FirebaseFirestore.getInstance())
        // Under INSTRUMENTATION_TEST looper mode the main looper runs on its own thread, so the
        // view model is built there and every later call into it is switched to Dispatchers.Main
        // as well.
        viewModel = withContext(Dispatchers.Main) { RecordViewModel(repository, UserInfoRepository(mother, FirebaseStorage.getInstance())) }
    }

    /**
     * stage indexes the list, so 0, 1 and 2 give LIGHT, RESTLESS and DEEP.
     */
    private fun sleeping(time: Long, stage: Int) = SleepLog(timestamp = time, averageHeartRate = 50f, temperature = 0, solarAmount = 0,
        ambientTemperature = 140, caseTemperature = 0, activeCalories = 0, heartRateVariability = 60, basalMetabolismCalories = 15,
        totalHeartRate = 50, pulseCount = 50, sleepType = listOf(SleepType.LIGHT, SleepType.RESTLESS, SleepType.DEEP)[stage])

    private fun walking(time: Long) = WalkingLog(timestamp = time, steps = 100, activeCalories = 2000, basalMetabolismCalories = 1000,
        averageHeartRate = 80f, heartRateVariability = 40, totalHeartRate = 80, pulseCount = 80, distance = 70, mainBatteryGen = 0,
        caseTemperature = 0, ambientTemperature = 136, solarAmount = 0)

    /**
     * Waits for the first value that matches predicate and fails the test with a timeout after 15
     * s instead of hanging.
     */
    private suspend fun <T> Flow<T>.await(predicate: (T) -> Boolean) = withTimeout(15_000) { first(predicate) }

    /**
     * The elvis operator binds before the comparison, so a missing list or step entry counts as 0
     * and the wait goes on until the step value is positive.
     */
    private suspend fun steps() = viewModel.dailyActivities.await { it?.find { i -> i.type == RecordType.STEP }?.value ?: 0f > 0f }
        ?.find { it.type == RecordType.STEP }?.value

    @Test
    fun recordListLoadsTheShownDayWhenTheDateIsCollected() = runBlocking {
        // The day's data loads once displayDate is collected, so the step wait below depends on
        // this collection.
        viewModel.displayDate.first()
        assertEquals(1000f, steps())
        withContext(Dispatchers.Main) { viewModel.before() }
        viewModel.displayInfo.await { it.date == yesterday.time }
        viewModel.displayDate.first()
        viewModel.dailyActivities.await { it?.find { i -> i.type == RecordType.STEP }?.value == 500f }
        // After stepping back to yesterday a later day exists, so the next button has to turn
        // visible.
        assertEquals(true, viewModel.isVisibleNextButton.await { it })
    }

    @Test
    fun stepDetailShowsTheDayAndTheMonth() = runBlocking {
        withContext(Dispatchers.Main) { viewModel.select(RecordType.STEP) }
        viewModel.displayInfo.await { it.recordType == RecordType.STEP }
        viewModel.displayDate.first()
        assertEquals(1000f to RecordType.STEP, viewModel.totalText.await { it?.first == 1000f })
        val hours = viewModel.graphData.await { it != null }!!.list.await { it.isNotEmpty() }
        assertEquals(24, hours.size)
        // The single detail item is expected as 0.7, which matches ten logs of distance 70 (700 in
        // total) shown in thousands.
        assertEquals("0.7", viewModel.detailItems.await { it.isNotEmpty() }.single().value.toString())

        withContext(Dispatchers.Main) { viewModel.select(DateType.MONTHLY) }
        viewModel.displayInfo.await { it.dateType == DateType.MONTHLY }
        viewModel.displayDate.first()
        val sameMonth = yesterday.get(Calendar.MONTH) == today.get(Calendar.MONTH)
        // the month's bars and its average over the days with steps
        val average = if (sameMonth) 750f else 1000f
        assertEquals(average to RecordType.STEP, viewModel.totalText.await { it?.first == average })
        // The month's bars run at least up to today's day of the month.
        val days = viewModel.graphData.await { it?.displayInfo?.dateType == DateType.MONTHLY }!!.list.await { it.size >= today.get(Calendar.DAY_OF_MONTH) }
        assertEquals(if (sameMonth) 1500 else 1000, days.sumOf { (it as DayRecord).steps ?: 0 })
        val sum = if (sameMonth) "1,500" else "1,000"
        // Three detail items are expected, the first being the month's step sum in grouped form.
        assertEquals(3, viewModel.detailItems.await { it.size == 3 && it[0].value.toString() == sum }.size)
    }

    @Test
    fun sleepDetailShowsTheNightItsScoreAndYesterdaysScore() = runBlocking {
        withContext(Dispatchers.Main) { viewModel.select(RecordType.SLEEP) }
        viewModel.displayInfo.await { it.recordType == RecordType.SLEEP }
        viewModel.displayDate.first()
        val night = viewModel.sleepDetails.await { !it.isNullOrEmpty() }!!.single()
        // The night holds today's 240 logged minutes, which is 4 h.
        assertEquals(240, night.minsInPeriod)
        assertEquals(night.graphData!!.sortedBy { it.startTime }, night.graphData)
        val score = viewModel.sleepDayScore.await { it?.first != null }!!
        assertTrue(score.first!!.totalScore > 0f)
        // yesterday's score is the one the server gives with today's night
        assertTrue(score.second!!.totalScore > 0f)
        val difference = (score.first!!.totalScore - score.second!!.totalScore).roundToInt()
        // The difference is rounded and wrapped in full-width parentheses, with "+" added only
        // when it is positive. For example, 72.4 − 60 gives 12 and "（+12）", while a negative value
        // keeps its own minus sign and 0 gives "（0）".
        assertEquals("（${if (difference > 0) "+" else ""}$difference）", viewModel.comparisonYesterday.await { it.isNotEmpty() })
    }

    @Test
    fun monthlyNextArrowStaysOnTheLastDayOfThePreviousMonth() = runBlocking {
        // truncateMonth of now is the last day of the previous month, as the test name states.
        val lastDayOfPreviousMonth = viewModel.truncateMonth(Date())
        val info = RecordViewModel.DisplayInfo(lastDayOfPreviousMonth, RecordType.STEP, DateType.MONTHLY)
        // For a monthly view the past-date flow reports true on that day, meaning a later month
        // exists, and false for the current date.
        assertEquals(true, PastDateFlow(flowOf(info), viewModel).first())
        assertEquals(false, PastDateFlow(flowOf(info.copy(date = Date())), viewModel).first())
    }
}
