package jp.co.zenrario.mother

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import jp.co.zenrario.mother.sdk.InputColorCode
import jp.co.zenrario.mother.sdk.data.MotherPreferences
import jp.co.zenrario.mother.sdk.model.Gender
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo
import jp.co.zenrario.mother.ui.web.WebFragment
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.appserver.AppServer
import stubs.health.HealthServer
import stubs.watch.StandInWatch
import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicatorImpl

/** The app from MainActivity's start with the stand-in servers, driven through the screens' own views. */
abstract class AppJobsTest {
    protected val auth = FirebaseAuth.getInstance()
    protected val email = "u${UUID.randomUUID()}@example.com"
    protected lateinit var scenario: ActivityScenario<MainActivity>
    protected lateinit var activity: Activity
    /** This test's watch, in reach of the phone from the start; its colour code is 422. */
    protected val watch = StandInWatch(pairingCode = 422)
    protected val app get() = ApplicationProvider.getApplicationContext<MotherApplication>()

    /** Runs before MainActivity launches: a test sets up its user and watch here. */
    protected open fun beforeLaunch() {}

    @Before
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (FirebaseApp.getApps(context).isEmpty()) Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        AppServer.start()
        HealthServer.start()
        CommunicatorImpl.bleClientFactory = { watch.client }
        auth.signOut()
        beforeLaunch()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { activity = it }
    }

    @After
    fun close() {
        scenario.close()
        auth.signOut()
        // The SDK's store is a process-wide singleton that outlives this test's app, and it keeps the
        // paired watch's id across sign-outs: the next test starts as a fresh install.
        runBlocking { MotherPreferences.getInstance(ApplicationProvider.getApplicationContext()).run { clear(); setDeviceId(null) } }
    }

    protected val destination get() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The shown dialog titled [title], once it shows (within [millis]). */
    protected fun dialog(title: Int, millis: Long = 30_000): AlertDialog {
        var found: AlertDialog? = null
        waitFor(millis) {
            found = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .find { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == activity.getString(title) }
            found != null
        }
        return found!!
    }

    protected fun waitFor(millis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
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
    protected fun pressBack() = (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()

    /** The shown web screen's toolbar title and the URL its page loaded. */
    protected fun webPage(): Pair<String, String?> = FragmentManager.findFragment<WebFragment>(view(R.id.webview)).requireView().let {
        it.findViewById<Toolbar>(R.id.tool_bar)!!.title.toString() to shadowOf(it.findViewById<WebView>(R.id.webview)).lastLoadedUrl
    }

    /** Signs up a new user at [address] with the terms accepted: e-mail verification comes next. */
    protected fun signUp(address: String = email) {
        goTo(R.id.signInTopFragment)
        click(R.id.sign_up); goTo(R.id.signUpFragment)
        type(R.id.email_edit_text, address)
        type(R.id.password_edit_text, "secret12")
        view<CheckBox>(R.id.terms_agreement_checkbox).isChecked = true
        click(R.id.sign_up)
        goTo(R.id.emailVerifyFragment)
    }

    /** The link of the mail sent on entry to verification is opened, then the app comes back to the front. */
    protected fun verifyAndResume(address: String = email) {
        waitFor { auth.openVerificationLink(address) }
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
    }

    /** Runs [block] on another thread while the main looper keeps running (Task listeners run on it). */
    protected fun offMain(block: suspend () -> Unit) {
        val result = AtomicReference<Result<Unit>>()
        thread { result.set(runCatching { runBlocking { block() } }) }
        while (result.get() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        result.get().getOrThrow()
    }

    /**
     * In [beforeLaunch]: a user who has signed up and verified the address through the app's repository, is
     * named [name] on the app server, has a body profile and goals on the health server and has paired [watch].
     */
    protected fun registeredUser(name: String = "Hana") {
        val repository = app.repository
        offMain {
            check(repository.signUp(email, "secret12").last() is LoadState.Success)
            auth.currentUser!!.sendEmailVerification()
            auth.openVerificationLink(email)
            val token = auth.currentUser!!.getIdToken(false).result.token
            OkHttpClient().newCall(Request.Builder().url(app.getString(R.string.app_base_url) + "users/update_name")
                .header("authorization", "Bearer $token")
                .post("{\"name\":\"$name\"}".toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) }
            val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.timeInMillis
            repository.mother.updateUserInfo(UserInfo(birthday, 52.5f, 160f, Gender.women))
            repository.mother.updateUserGoal(UserGoal(1800, 8000, 420))
            repository.pair(listOf(InputColorCode.RED, InputColorCode.YELLOW, InputColorCode.GREEN, InputColorCode.CYAN, InputColorCode.BLUE))
        }
    }
}
