package jp.co.zenrario.mother.ui.social

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import java.util.UUID
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The social tabs from the app's start: helpers for a second user beside the app's one (a client of
 * the app-server stand-in over HTTP, as another phone would be) and for views in dialog windows.
 */
abstract class SocialAppJobsTest : AppJobsTest() {
    private val http = OkHttpClient()

    /** A user of the app server with its own Auth stand-in account and ID token. */
    protected inner class Client(private val token: String) {
        val uid = auth.uidOfIdToken(token)!!
        val friendId get() = FirebaseFirestore.getInstance().collection("users").document(uid).get().result.getString("friend_id")!!

        /** Calls the app server as this user; the answer's JSON (an error answer fails the test). */
        fun call(path: String, body: String? = null): JsonObject {
            val request = Request.Builder().url(app.getString(R.string.app_base_url) + path).header("authorization", "Bearer $token")
            if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
            return http.newCall(request.build()).execute().use {
                val text = it.body!!.string()
                check(it.isSuccessful) { "$path: ${it.code} $text" }
                Gson().fromJson(text, JsonObject::class.java)
            }
        }

        /** Completes the sync, walk and sleep challenges of today and receives them with [more] ids: energy. */
        fun earn(vararg more: String) {
            call("daily_challenges/sync", """{"sync_count":1,"walk_steps":5000,"sleep_count":1}""")
            (listOf("dc-sync", "dc-walk", "dc-sleep") + more).forEach { call("daily_challenges/receive", """{"daily_challenge_id":"$it"}""") }
        }
    }

    /** In [beforeLaunch] before the app's user: another user signs up on its phone, activated and named [name]. */
    protected fun otherUser(name: String): Client {
        val user = auth.createUserWithEmailAndPassword("o${UUID.randomUUID()}@example.com", "secret12").result.user!!
        return Client(user.getIdToken(false).result.token!!).apply {
            call("users/activate", "")
            call("users/update_name", """{"name":"$name"}""")
            auth.signOut()
        }
    }

    /** The app's own user as a client of the app server (for set-up the app has no screen for). */
    protected val me get() = Client(auth.currentUser!!.getIdToken(false).result.token!!)

    protected val tab get() = activity.findNavController(R.id.bottom_nav_host_fragment).currentDestination?.id

    protected fun openTab(id: Int) {
        goTo(R.id.mainFragment)
        view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        waitFor { tab == id }
    }

    /** The activity's window and the dialogs showing above it, top-most first. */
    private fun windows(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + activity.window.decorView

    private fun shownViews(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(shownViews(root.getChildAt(i)))
    }

    /** The texts shown in every window. */
    protected fun shown(): List<String> = windows().flatMap { shownViews(it).filterIsInstance<TextView>().map { v -> v.text.toString() } }

    /** The top-most shown view with [text]; lists are scrolled through until it shows. */
    protected fun seek(text: String): TextView {
        var found: TextView? = null
        waitFor {
            found = windows().firstNotNullOfOrNull { shownViews(it).filterIsInstance<TextView>().firstOrNull { v -> v.text.toString() == text } }
            if (found == null) windows().first().let(::shownViews).filterIsInstance<RecyclerView>().forEach {
                if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0)
            }
            found != null
        }
        return found!!
    }

    /** Taps [text], or the row or card that holds it. */
    protected fun tap(text: String) {
        var target: View = seek(text)
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown view [id] in the top-most window that has one. */
    protected fun <T : View> top(id: Int): T {
        waitFor { windows().any { w -> shownViews(w).any { it.id == id } } }
        @Suppress("UNCHECKED_CAST")
        return windows().firstNotNullOf { w -> shownViews(w).firstOrNull { it.id == id } } as T
    }

    protected fun see(vararg texts: String) =
        try { waitFor { shown().containsAll(texts.toList()) } } catch (e: IllegalStateException) { throw AssertionError("${texts.toList()} not in ${shown()}", e) }

    /** Pulls the list of [layout] down past the refresh distance and lets go. */
    protected fun pullToRefresh(layout: ViewGroup) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            layout.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, layout.width / 2f, y, 0).also { it.source = 0x1002 })
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * 40)
        touch(MotionEvent.ACTION_UP, 410f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric draws no frames, so the spinner's end-of-animation call (which tells the
        // refresh listener) is made here as the drawn frame would make it.
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it !is RecyclerView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
