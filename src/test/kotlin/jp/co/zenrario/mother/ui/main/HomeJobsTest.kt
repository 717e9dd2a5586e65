/*
 * Drives MainActivity from launch for a registered user whose watch reports 1,234 steps, through
 * the main shell, Home's tutorial and sync, and the forced update prompts. beforeLaunch runs
 * before the app starts, so the test name from the TestName rule decides whether a newer minimum
 * app version and server firmware are published first; withdrawPrompts resets both after every
 * test. Getters reach the bottom-navigation NavController, the Home fragment's view and the stored
 * tutorial status. liveCard walks the Compose semantics tree of the live card to collect its
 * texts, and row scrolls the Home list until a row matches.
 */
package jp.co.zenrario.mother.ui.main

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDate
import java.time.ZoneId
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.MainActivity
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.MotherAppPreferences.TutorialStatus
import jp.co.zenrario.mother.service.MotherFirebaseMessagingService
import jp.co.zenrario.mother.ui.home.HomeFragment
import jp.co.zenrario.mother.ui.ota.OtaDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.appserver.AppServer
import stubs.health.HealthServer
import stubs.watch.StandInWatch

/** The jobs of the main shell and Home from the app's start with a registered user and the stand-in watch. */
@RunWith(AndroidJUnit4::class)
class HomeJobsTest : AppJobsTest() {
    /**
     * Gives beforeLaunch the running test method's name, so setup can differ per test.
     */
    @get:Rule val name = TestName()

    override fun beforeLaunch() {
        registeredUser()
        watch.steps = 1234
        // Only aNewerAppVersionAndFirmwareArePromptedFromTheStart has this prefix: its app sees
        // minimum version 2.6.0 and server firmware 1.1.0 from launch.
        if (name.methodName.startsWith("aNewerAppVersion")) {
            FirebaseRemoteConfig.getInstance().publish("min_app_version_android", "2.6.0")
            HealthServer.latestFwVersion = "1.1.0"
        }
    }

    @After
    fun withdrawPrompts() {
        // Publishing null withdraws the minimum version and firmware returns to 1.0.0;
        // latestFwVersion is set on HealthServer itself, so without this reset later tests would
        // inherit the prompt.
        FirebaseRemoteConfig.getInstance().publish("min_app_version_android", null)
        HealthServer.latestFwVersion = "1.0.0"
    }

    private val main get() = activity as MainActivity
    private val inner get() = activity.findNavController(R.id.bottom_nav_host_fragment)
    /**
     * Found through the realtime view inside the Home fragment; requireView throws if the fragment
     * has no view yet.
     */
    private val home get() = FragmentManager.findFragment<HomeFragment>(view(R.id.realtime)).requireView()
    /**
     * Blocks until the repository flow yields its first value, the stored tutorial status.
     */
    private val tutorialStatus get() = runBlocking { app.repository.tutorialStatus.first() }

    private fun onHome() {
        goTo(R.id.mainFragment)
        waitFor { inner.currentDestination?.id == R.id.homeFragment }
    }

    /** The texts the live card (Compose) shows. */
    private fun liveCard(): List<String> = mutableListOf<String>().also { out ->
        fun walk(node: SemanticsNode) {
            // A node's texts are added before its children's, so the list follows tree order.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        // The realtime container's first child is the Compose root whose unmerged semantics tree
        // is walked.
        walk((home.findViewById<ViewGroup>(R.id.realtime)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The live card's total energy and today's energy. */
    private fun energy() = liveCard().let { t ->
        listOf(R.string.home_realtime_total_energy, R.string.home_realtime_today).map { t[t.indexOf(activity.getString(it)) + 1] }
    }

    /** The Home list's row that [matches], scrolled into view. */
    private fun row(matches: (View) -> Boolean): View {
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)!!
        var found: View? = null
        waitFor {
            // Each position is scrolled to and the main looper idled so its holder gets laid out;
            // positions with no holder are skipped, and waitFor repeats the scan until some row
            // matches.
            found = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf(matches)
            }
            found != null
        }
        return found!!
    }

    /**
     * Null when the view has no TextView with that id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    private fun toolbarAction(id: Int) = view<Toolbar>(R.id.tool_bar).menu.performIdentifierAction(id, 0)

    @Test
    fun mainOpensOnHomeConnectedWithFiveTabsToolbarTermsAndPush() {
        onHome()
        val tabs = view<BottomNavigationView>(R.id.bottom_navigation)
        val ids = listOf(R.id.homeFragment, R.id.recordFragment, R.id.measureFragment, R.id.friendFragment, R.id.giftFragment)
        // The bottom menu holds exactly these five items, in this order.
        assertEquals(ids, (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })
        waitFor { view<TextView>(R.id.connect_state_text).text == activity.getString(R.string.connect_state_connected) }
        // Visits every other tab and returns to Home; the connection text must still be visible
        // afterwards.
        for (id in ids.drop(1) + R.id.homeFragment) {
            tabs.selectedItemId = id
            waitFor { inner.currentDestination?.id == id }
        }
        assertEquals(View.VISIBLE, view<View>(R.id.connect_state_text).visibility)

        toolbarAction(R.id.action_notice)
        goTo(R.id.noticeFragment)
        pressBack()
        onHome()
        click(R.id.my_page_button)
        goTo(R.id.myPageFragment)
        click(R.id.term_layout)
        goTo(R.id.webFragment)
        // webPage gives the opened page's title and URL.
        assertEquals(activity.getString(R.string.term_title) to activity.getString(R.string.term_url), webPage())

        // a push: a new token goes to the app server, a message becomes a notification
        val service = Robolectric.buildService(MotherFirebaseMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        // The new token must reach the app server under the signed-in user's uid.
        waitFor { AppServer.start().pushToken(auth.uid!!) == "push-token-1" }
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("m1")
            .addData("title", "Energy").addData("body", "A gift arrived").build())
        // The data message must produce exactly one notification, on the default channel, carrying
        // the data's title and body.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(activity.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals(listOf("Energy", "A gift arrived"), listOf(shadowOf(notification).contentTitle, shadowOf(notification).contentText).map { it.toString() })
    }

    @Test
    fun tutorialThenSyncUploadsTheDayAndTheSyncChallengeIsReceived() {
        // today on the watch: an hour of deep sleep, then an hour's walk of 6,000 steps
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // An hour after midnight, 60 minutes in state 1 and then 60 in state 5 with 100
        // walkingSteps each: 60 × 100 = 6,000.
        watch.segments += StandInWatch.LogSegment(midnight + 3_600_000L, List(120) {
            if (it < 60) StandInWatch.Minute(state = 1, pulse = 55, skinTemp = 136)
            else StandInWatch.Minute(state = 5, walkingSteps = 100, activeCalories = 40, pulse = 95)
        })
        onHome()
        // The 1,234 steps set in beforeLaunch show on the live card with a grouping comma.
        waitFor { "1,234" in liveCard() }

        // the tutorial: energy, daily, gift by its button; sync is passed while nothing was ever synced
        for (step in listOf(R.string.home_tutorial_about_energy, R.string.home_tutorial_about_daily_challenge, R.string.home_tutorial_about_gift)) {
            // Each step waits for its message in the activity's tutorial overlay before tapping
            // its button; after the third the status becomes GET.
            waitFor { main.binding.tutorialLayout.visibility == View.VISIBLE && main.binding.tutorialMessage.text == activity.getString(step) }
            click(R.id.tutorial_button)
        }
        waitFor { tutorialStatus == TutorialStatus.GET }

        toolbarAction(R.id.action_reload)
        goTo(R.id.syncFragment)
        // Confirming the sync success dialog leads back toward Home.
        dialog(R.string.sync_success).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        onHome()

        // reaching Home uploads the synced day, then syncs the daily challenges and fetches them and the week again
        val receiveSync = { row { it.text(R.id.title) == "Sync your watch" && it.findViewById<View>(R.id.receive_button)?.isShown == true } }
        receiveSync()
        val steps = row { it.text(R.id.title) == activity.getString(R.string.record_step) }
        // Keeps only digits and commas, dropping any unit text around the value.
        assertEquals("6,000", steps.text(R.id.value)!!.filter { it.isDigit() || it == ',' })
        val todayBar = listOf(R.id.sunday_value, R.id.monday_value, R.id.tuesday_value, R.id.wednesday_value,
            R.id.thursday_value, R.id.friday_value, R.id.saturday_value)[LocalDate.now().dayOfWeek.value % 7]
        assertEquals(View.VISIBLE, steps.findViewById<View>(todayBar)!!.visibility)
        val sleep = row { it.findViewById<View>(R.id.today_value) != null }
        // Today gets a score from the morning's sleep, while yesterday, with no data, keeps the
        // default text.
        assertNotEquals(activity.getString(R.string.home_sleep_score_default), sleep.text(R.id.today_value))
        assertEquals(activity.getString(R.string.home_sleep_score_default), sleep.text(R.id.yesterday_value))
        waitFor { home.findViewById<View>(R.id.tutorial_layout)!!.isShown }

        // Total energy starts at 0; receiving the sync challenge gives 10 total and 10 today, and
        // the tutorial completion dialog then moves the status to END.
        assertEquals("0", energy()[0])
        receiveSync().findViewById<View>(R.id.receive_button)!!.performClick()
        waitFor { energy() == listOf("10", "10") }
        dialog(R.string.home_tutorial_complete_title).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { tutorialStatus == TutorialStatus.END }
    }

    @Test
    fun aNewerAppVersionAndFirmwareArePromptedFromTheStart() {
        onHome()
        dialog(R.string.force_update_dialog_title).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var store: Intent? = null
        // nextStartedActivity consumes each intent it returns, so the first ACTION_VIEW intent is
        // kept, and later non-matching ones do not overwrite it.
        waitFor { store = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: store; store != null }
        // The force update must open the market details URI for this package.
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), store!!.data)
        dialog(R.string.main_fw_update_dialog_title).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the firmware prompt must show OtaDialogFragment under its tag.
        waitFor { main.supportFragmentManager.findFragmentByTag("OtaDialogFragment") is OtaDialogFragment }
    }
}
