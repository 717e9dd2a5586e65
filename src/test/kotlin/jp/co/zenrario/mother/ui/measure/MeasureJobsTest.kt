package jp.co.zenrario.mother.ui.measure

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.sdk.ActivityGoalType
import jp.co.zenrario.mother.sdk.data.MotherPreferences
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubs.health.HealthServer
import stubs.watch.StandInWatch

/** The measure, sync and firmware update jobs from the app's start with a registered user and the stand-in watch. */
@RunWith(AndroidJUnit4::class)
class MeasureJobsTest : AppJobsTest() {
    override fun beforeLaunch() = registeredUser()

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()

    /** The view [id] in the dialog shown last that has one, else in the activity. */
    private fun <T : View> find(id: Int): T? = dialogs().firstNotNullOfOrNull { it.findViewById<T>(id) } ?: activity.findViewById(id)

    private fun textsIn(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The alert dialog showing [text], once it shows. */
    private fun alert(text: String): AlertDialog {
        waitFor { dialogs().any { text in textsIn(it.window!!.decorView) } }
        return dialogs().filterIsInstance<AlertDialog>().first { text in textsIn(it.window!!.decorView) }
    }

    private fun connectedOnHome() {
        goTo(R.id.mainFragment)
        view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.homeFragment
        waitFor { activity.getString(R.string.connect_state_connected) in texts() }
    }

    private fun syncFromToolbar() {
        view<Toolbar>(R.id.tool_bar).menu.performIdentifierAction(R.id.action_reload, 0)
        goTo(R.id.syncFragment)
    }

    @Test
    fun aThirtyMinuteWalkGoalThenAWalkFollowedStoppedAndScored() {
        connectedOnHome()
        view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.measureFragment
        // the goal cards (run, walk, HIIT) in the inner pager; the walk card is the second
        val pager = { (view<View>(R.id.go).parent as ViewGroup).findViewById<ViewPager2>(R.id.pager)!! }
        val walk = { (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView }
        waitFor { walk() != null }
        pager().currentItem = 1
        walk()!!.findViewById<View>(R.id.update_goal_button)!!.performClick()
        waitFor { find<View>(R.id.time_layout) != null }
        find<View>(R.id.time_layout)!!.performClick()
        waitFor { find<View>(R.id.submit) != null }
        find<TextView>(R.id.value)!!.text = "30"
        find<View>(R.id.submit)!!.performClick()
        waitFor { walk()!!.findViewById<TextView>(R.id.goal_value)!!.text.toString() == "0時間30分" }

        // GO: the start dialog waits for the watch's next sample (the SDK reads it every 20 s), then the
        // progress dialog shows the watch's counters since the start
        click(R.id.go)
        waitFor { find<View>(R.id.start) != null }
        watch.steps += 320
        watch.calories += 15
        waitFor(30_000) { find<TextView>(R.id.step_count)?.text.toString() == "320" && find<TextView>(R.id.calorie_count)?.text.toString() == "15.0" }
        // a long press stops it; the result shows the figures and the share of the goal
        find<View>(R.id.stop)!!.performLongClick()
        waitFor { find<View>(R.id.close) != null && find<TextView>(R.id.step_count)?.text.toString() == "320" }
        assertEquals("15.0", find<TextView>(R.id.calorie_count)!!.text.toString())
        val seconds = find<TextView>(R.id.time_count)!!.text.toString().split(':').let { it[0].toInt() * 60 + it[1].toInt() }
        assertTrue(seconds > 0)
        assertEquals("${seconds * 100 / 1800}", find<TextView>(R.id.progress)!!.text.toString())
    }

    @Test
    fun theSyncErrorsHelpOpensTheSyncHelpPage() {
        connectedOnHome()
        offMain { app.repository.startActivity(ActivityGoalType.HIIT) }
        syncFromToolbar()
        alert(activity.getString(R.string.sync_error_sync_locked)).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        goTo(R.id.webFragment)
        assertEquals(activity.getString(R.string.sync_help_title) to activity.getString(R.string.sync_help_url), webPage())
    }

    @Test
    fun syncShowsTheWatchsErrorRetryUploadsToTheRecordListThenOtaUpdatesTheFirmware() {
        connectedOnHome()
        // 10 walking minutes logged on the watch today, and the watch busy with a HIIT session
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.timeInMillis
        val start = maxOf(midnight, System.currentTimeMillis() - 30 * 60_000L) / 60_000 * 60_000
        watch.segments += StandInWatch.LogSegment(start, List(10) { StandInWatch.Minute(state = 5, walkingSteps = 100, pulse = 90) })
        offMain { app.repository.startActivity(ActivityGoalType.HIIT) }
        syncFromToolbar()
        val locked = alert(activity.getString(R.string.sync_error_sync_locked))
        offMain { app.repository.endActivity() } // the session on the watch ends
        locked.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        alert(activity.getString(R.string.sync_success)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(watch.segments.isEmpty())
        goTo(R.id.mainFragment)
        // Home uploads what the sync saved; then the record list shows it
        waitFor { var saved = true; offMain { saved = app.repository.hasSavedRecord.first() }; !saved }
        view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.recordFragment
        waitFor { "1,000歩" in texts() }

        // a newer firmware on the server: sync asks to update, and OTA sends it to the watch
        val fw = MotherPreferences.getInstance(app).fwVersion
        var before: String? = null
        offMain { before = fw.first() }
        HealthServer.latestFwVersion = "1.1.0"
        try {
            syncFromToolbar()
            alert(activity.getString(R.string.sync_fw_update_dialog_title)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            alert(activity.getString(R.string.ota_success_update)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val served = OkHttpClient().newCall(Request.Builder().url("${HealthServer.baseUrl}fw/1.1.0.bin").build()).execute().use { it.body!!.bytes() }
            assertArrayEquals(served, watch.firmwareImage)
            var after: String? = null
            offMain { after = fw.first() }
            assertEquals(listOf("1.0.0", "1.1.0"), listOf(before, after))
            // the watch restarts on the new firmware and the app connects again, with no connect error on the way
            connectedOnHome()
            val titles = ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() }
            assertTrue(titles.toString(), activity.getString(R.string.ota_error_connect) !in titles)
            // it runs the image it was sent: from its restart on it reports 1.1.0, which the app keeps, asking for no update
            var reported: String? = null
            var prompt: Boolean? = null
            offMain { reported = app.repository.deviceInfo.first()?.fwVersion; after = fw.first(); prompt = app.repository.shouldUpdateFirmware.first() }
            assertEquals(listOf("1.1.0", "1.1.0", false), listOf(reported, after, prompt))
        } finally {
            HealthServer.latestFwVersion = "1.0.0"
        }
    }
}
