package jp.co.zenrario.mother

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import java.util.UUID
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.appserver.AppServer
import stubs.health.HealthServer

/** The app from MainActivity's start with the stand-in servers, driven through the screens' own views. */
abstract class AppJobsTest {
    protected val auth = FirebaseAuth.getInstance()
    protected val email = "u${UUID.randomUUID()}@example.com"
    protected lateinit var scenario: ActivityScenario<MainActivity>
    protected lateinit var activity: Activity

    @Before
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (FirebaseApp.getApps(context).isEmpty()) Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        AppServer.start()
        HealthServer.start()
        auth.signOut()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { activity = it }
    }

    @After
    fun close() {
        scenario.close()
        auth.signOut()
    }

    protected val destination get() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "not reached; on ${activity.resources.getResourceEntryName(destination ?: 0)}: ${texts()}" }
            Thread.sleep(50)
        }
    }

    protected fun texts(): List<String> = mutableListOf<String>().also { out ->
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
    }

    protected fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!
    protected fun type(id: Int, text: String) = view<TextView>(id).setText(text)
    protected fun click(id: Int) { waitFor { activity.findViewById<View>(id)?.isEnabled == true }; view<View>(id).performClick() }
    protected fun goTo(screen: Int) = waitFor { destination == screen }
}
