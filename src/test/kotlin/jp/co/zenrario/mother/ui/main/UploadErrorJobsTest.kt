/*
 * Checks that records saved by a sync stay stored when their upload on reaching Home fails, and
 * are sent on a later arrival. beforeLaunch logs ten walking minutes an hour back on the watch, so
 * the sync has something to save. hasSavedRecord reads the repository flag for records still
 * waiting to be uploaded. The test stops HealthServer between the sync and Home, and restartServer
 * starts it again after each test, so a failure partway through cannot leave it down for the next
 * test.
 */
package jp.co.zenrario.mother.ui.main

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubs.health.HealthServer
import stubs.watch.StandInWatch

/** The upload on reaching Home when the health server can't be reached, from the app's start. */
@RunWith(AndroidJUnit4::class)
class UploadErrorJobsTest : AppJobsTest() {
    override fun beforeLaunch() {
        registeredUser()
        // an hour ago on the watch: ten minutes' walk
        watch.segments += StandInWatch.LogSegment(System.currentTimeMillis() - 3_600_000L, List(10) { StandInWatch.Minute(state = 5, walkingSteps = 100, pulse = 95) })
    }

    @After
    fun restartServer() { HealthServer.start() }

    private val inner get() = activity.findNavController(R.id.bottom_nav_host_fragment)
    private val hasSavedRecord get() = runBlocking { app.repository.hasSavedRecord.first() }

    private fun onHome() {
        goTo(R.id.mainFragment)
        waitFor { inner.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun aFailedUploadShowsTheErrorSnackbarAndKeepsTheRecordsForTheNextArrival() {
        onHome()
        view<Toolbar>(R.id.tool_bar).menu.performIdentifierAction(R.id.action_reload, 0)
        goTo(R.id.syncFragment)
        var synced: AlertDialog? = null
        waitFor {
            // Finds the shown AlertDialog whose appcompat alertTitle view reads sync_success.
            synced = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .find { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == app.getString(R.string.sync_success) }
            synced != null
        }
        // The sync must have saved records before any upload.
        assertTrue(hasSavedRecord)

        HealthServer.stop()
        // The server is down before confirming, so the upload that Home starts fails and shows the
        // error snackbar.
        synced!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        onHome()
        waitFor { app.getString(R.string.main_error_send_record) in texts() }
        assertTrue(hasSavedRecord)

        // the next arrival at Home sends them
        HealthServer.start()
        // Leaving Home for the record tab and coming back counts as a new arrival; with the server
        // up again, the upload clears the saved records.
        val tabs = view<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.recordFragment
        waitFor { inner.currentDestination?.id == R.id.recordFragment }
        tabs.selectedItemId = R.id.homeFragment
        waitFor { !hasSavedRecord }
    }
}
