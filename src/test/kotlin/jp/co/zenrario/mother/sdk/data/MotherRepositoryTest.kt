/*
 * Runs MotherRepository against a HealthServer started for each test instance, using
 * MotherPreferences on the same Robolectric context to store device state and read tokens. The
 * first test signs in, forces a token refresh, uploads a day of walking, resting, sleeping and
 * activity logs through uploadLogs, and reads the totals back through the day, month, home, sleep
 * and activity queries. The second checks that server refusals surface as MotherException subtypes
 * and leave shouldUpdateFirmware set or the sign-in state Expired. Each sign-in uses a fresh uid
 * from newUid, so the two tests never share a user.
 */
package jp.co.zenrario.mother.sdk.data

import com.google.firebase.auth.FirebaseAuth
import java.time.LocalDate
import java.util.UUID
import java.time.ZoneId
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MotherException
import jp.co.zenrario.mother.sdk.model.RecordType
import jp.co.zenrario.mother.sdk.model.SignInState
import jp.co.zenrario.mother.sdk.model.UpdateUserGoalRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.health.HealthServer
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RestingLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WalkingLog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MotherRepositoryTest {
    private val server = HealthServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val repository = MotherRepository.getInstance(context, server.baseUrl)
    private val prefs = MotherPreferences.getInstance(context)
    /**
     * Start of today in the system zone, in epoch milliseconds; every log is placed relative to it
     * so it falls on today's records.
     */
    private val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** A user of the Firebase Auth stand-in, the only uids the health server signs in. */
    private fun newUid() = FirebaseAuth.getInstance().run {
        // Creates the user, keeps only its uid and signs out at once, leaving signin to do the
        // app's own sign-in.
        createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "password").result.user!!.uid.also { signOut() }
    }

    /**
     * Epoch millis of hour:minute today, e.g. at(10, 3) = midnight + 603 × 60,000 = midnight +
     * 36,180,000.
     */
    private fun at(hour: Int, minute: Int) = midnight + (hour * 60L + minute) * 60_000

    @Test
    fun signsInRefreshesAnExpiredTokenUploadsADayAndReadsItBack() = runBlocking {
        repository.signin("api-key", newUid())
        prefs.setDeviceId("watch-1")
        // Storing the server's latest firmware version keeps the requests below clear of the
        // firmware refusal that the second test provokes with 0.9.0.
        prefs.setFWVersion(server.latestFwVersion)
        val token = prefs.accessToken.first()
        // With the server's access tokens expired, updateUserGoal has to refresh and retry; the
        // stored access token changing shows the refresh happened.
        server.expireAccessTokens()
        repository.updateUserGoal(UpdateUserGoalRequest(2000, 8000, 480, 5000, 100))
        assertNotEquals(token, prefs.accessToken.first())
        assertEquals(8000, repository.getUserGoal().steps)

        // Ten walking minutes from 10:00 with 100 steps, 30 active and 20 basal calories each:
        // 1,000 steps, 300 active and 200 basal calories.
        repository.addWalkingLogs((0 until 10).map {
            WalkingLog(timestamp = at(10, it), steps = 100, activeCalories = 30, basalMetabolismCalories = 20, averageHeartRate = 90f,
                heartRateVariability = 40, totalHeartRate = 90, pulseCount = 90, distance = 70, mainBatteryGen = 0, caseTemperature = 0,
                ambientTemperature = 132, solarAmount = 0)
        })
        // Five resting minutes from 12:00, each with 20 basal calories: 100 in all.
        repository.addRestingLogs((0 until 5).map {
            RestingLog(timestamp = at(12, it), averageHeartRate = 60f, temperature = 0, solarAmount = 0, ambientTemperature = 136,
                caseTemperature = 0, activeCalories = 0, heartRateVariability = 50, basalMetabolismCalories = 20, totalHeartRate = 60, pulseCount = 60)
        })
        // Thirty sleeping minutes from 01:00, the first 20 LIGHT and the last 10 DEEP, each with
        // 15 basal calories: 450 in all.
        repository.addSleepingLogs((0 until 30).map {
            SleepLog(timestamp = at(1, it), averageHeartRate = 50f, temperature = 0, solarAmount = 0, ambientTemperature = 140,
                caseTemperature = 0, activeCalories = 0, heartRateVariability = 60, basalMetabolismCalories = 15, totalHeartRate = 50,
                pulseCount = 50, sleepType = if (it < 20) SleepType.LIGHT else SleepType.DEEP)
        })
        repository.addActivityLogs(listOf(mapOf("activityType" to "IndoorRun", "startTime" to at(10, 0), "endTime" to at(10, 10),
            "activeCalories" to 300, "bmrCalories" to 200, "distance" to 700, "steps" to 1000, "heartRates" to listOf(90, 95))))
        // uploadLogs emits LoadState values; the one before the final Success must be Loading(80),
        // and afterwards no saved record is left.
        val states = repository.uploadLogs().toList()
        assertEquals(LoadState.Loading(80), states[states.size - 2])
        assertEquals(LoadState.Success(Unit), states.last())
        assertFalse(repository.hasSavedRecord.first())

        val day = repository.getDayRecord(0, RecordType.STEP)
        assertEquals(1000, day.steps)
        // Walking 300 + 200, resting 100 and sleeping 450 give 500 + 100 + 450 = 1,050; the
        // activity log's 300 + 200 calories are not part of the expected sum.
        assertEquals(500 + 100 + 450, day.calories)
        assertEquals(30, day.minsInPeriod)
        assertEquals(10, day.minsInPeriod3)
        // All ten walking minutes fall in hour 10, so that hour alone holds the day's 1,000 steps.
        assertEquals(1000, day.hours!![10].steps)
        val month = repository.getMonthRecord(0, RecordType.STEP)
        assertEquals(1000, month.steps)
        // The month groups days into weeks; today's day is picked out by its startTime equal to
        // midnight.
        assertEquals(1000, month.weeks!!.flatMap { it.days!! }.single { it.startTime == midnight }.steps)
        val home = repository.getHomeRecord()
        assertEquals(1000, home.walk!!.today)
        assertEquals(30, home.sleep!!.sleepToday)
        // 60 matches the resting logs' averageHeartRate, not the walking 90 or sleeping 50.
        assertEquals(60f, home.heartRate!!.today, 0.01f)
        val sleep = repository.getSleepDayRecord(0)
        assertEquals(30, sleep.totalSleepMinutes)
        assertNotNull(sleep.score)
        assertEquals(1000, repository.getDayActivities(0).single().steps)
    }

    @Test
    fun serverErrorsBecomeTheirExceptions() = runBlocking {
        repository.signin("api-key", newUid())
        // A stored version older than the server's makes getHomeRecord throw
        // FirmwareUpdateException and leaves shouldUpdateFirmware true.
        prefs.setFWVersion("0.9.0")
        try {
            repository.getHomeRecord()
            fail()
        } catch (e: MotherException.FirmwareUpdateException) {
            assertTrue(repository.shouldUpdateFirmware.value)
        }
        // A refresh token the server does not know makes refreshToken throw
        // InvalidRefreshTokenException and moves the sign-in state to Expired.
        prefs.setToken("expired", "unknown-refresh-token")
        try {
            repository.refreshToken()
            fail()
        } catch (e: MotherException.InvalidRefreshTokenException) {
            assertEquals(SignInState.Expired, prefs.signInState.first())
        }
    }
}
