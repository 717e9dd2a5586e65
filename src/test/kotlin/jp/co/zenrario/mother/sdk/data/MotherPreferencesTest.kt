/*
 * Checks how MotherPreferences, built on the Robolectric application, combines stored tokens, the
 * expiry flag and the device id into signInState, and how setter values read back through its
 * flows. Every check takes first() of a flow inside runBlocking, so it sees the value current at
 * that moment. The first test resets with clear and setDeviceId(null) before its first assertion,
 * so earlier writes do not decide the outcome.
 */
package jp.co.zenrario.mother.sdk.data

import jp.co.zenrario.mother.sdk.model.AlarmSetting
import jp.co.zenrario.mother.sdk.model.SignInState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepLog
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SleepType
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.AlarmControl
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.watchsettings.DaySelection

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MotherPreferencesTest {
    private val prefs = MotherPreferences.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun signInStatesFollowTokensExpiryAndDevice() = runBlocking {
        prefs.clear()
        // Clearing the device id as well as calling clear makes the later SignIn(null) hold
        // whatever an earlier test stored.
        prefs.setDeviceId(null)
        assertEquals(SignInState.NoSignIn, prefs.signInState.first())
        prefs.setToken("access", "refresh")
        // Tokens alone give SignIn with a null device; once a device id is stored it becomes
        // SignIn's argument, so hasDevice turns true.
        assertEquals(SignInState.SignIn(null), prefs.signInState.first())
        prefs.setDeviceId("watch-1")
        assertTrue((prefs.signInState.first() as SignInState.SignIn).hasDevice)
        // Marking the refresh token expired wins over the stored tokens and device, so the state
        // reads Expired.
        prefs.setRefreshTokenExpired()
        assertEquals(SignInState.Expired, prefs.signInState.first())
        // A fresh token pair leaves Expired, and the device id stored before expiry is kept,
        // giving SignIn("watch-1").
        prefs.setToken("access2", "refresh2")
        assertEquals(SignInState.SignIn("watch-1"), prefs.signInState.first())
    }

    @Test
    fun nullRemovesNeverSyncedIsNullAndStoredFormsReadBack() = runBlocking {
        prefs.setDeviceId("watch-1")
        prefs.setFWVersion("1.0.0")
        // Setting null removes the value, so both flows then read null rather than the earlier
        // "watch-1" and "1.0.0".
        prefs.setDeviceId(null)
        prefs.setFWVersion(null)
        assertNull(prefs.deviceId.first())
        assertNull(prefs.fwVersion.first())
        prefs.clear()
        // After clear no sync time is stored, so lastSyncTime is null until synced() records a
        // positive time.
        assertNull(prefs.lastSyncTime.first())
        prefs.synced()
        assertTrue(prefs.lastSyncTime.first()!! > 0)
        prefs.setAlarm(7, 30, true, DaySelection.EveryWeekDay, AlarmControl.On)
        assertEquals(AlarmSetting(7, 30, true, DaySelection.EveryWeekDay, AlarmControl.On), prefs.alarm.first())
        prefs.addSleepingLogs(listOf(SleepLog(timestamp = 1L, averageHeartRate = 50f, temperature = 0, solarAmount = 0,
            ambientTemperature = 0, caseTemperature = 0, activeCalories = 0, heartRateVariability = 0, basalMetabolismCalories = 0,
            totalHeartRate = 0, pulseCount = 0, sleepType = SleepType.DEEP)))
        // Each sleeping log is stored as one JSON string, with sleepType written as a number: 3
        // for DEEP here.
        assertTrue(prefs.sleepingLogs.first().single().contains("\"sleepType\":3"))
    }
}
