package jp.co.zenrario.mother.ui.social

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import jp.co.zenrario.mother.api.ApiRequestInterceptor
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.api.MotherAppAuthenticator
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.MotherAppPreferences
import jp.co.zenrario.mother.di.DataModule
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.appserver.AppServer

/**
 * The app's REST stack (interceptor, authenticator, Retrofit service) and user repository against
 * the app-server, Auth and Firestore stand-ins, as DataModule wires them. Users are signed up on
 * the Auth stand-in and activated as the app's sign-up does.
 */
class SocialStage : AutoCloseable {
    val context: Application = ApplicationProvider.getApplicationContext()
    init {
        // The repositories record failures with Crashlytics, which needs the default FirebaseApp.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    val server: AppServer = AppServer.start()
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val preferences = MotherAppPreferences(context)
    val api: MotherAppApiService = DataModule.provideMotherAppApiService(
        DataModule.provideOkHttp(
            ApiRequestInterceptor(auth, preferences),
            MotherAppAuthenticator(auth, preferences)
        ),
        context
    )
    val appUserRepository = AppUserRepository(FirebaseFirestore.getInstance(), auth, api)

    // The Auth stand-in lives as long as the test process; each stage has addresses of its own.
    private val tag = UUID.randomUUID().toString().take(8)

    /** The address of this stage for [name] ("a@example.com" gives "a+<tag>@example.com"). */
    fun email(name: String) = name.replace("@", "+$tag@")

    /** Signs up (first call) or signs in [name], drops the cached ID token and activates the user. */
    fun signIn(name: String): String {
        val email = email(name)
        val task = if (auth.signInWithEmailAndPassword(email, PASSWORD).isSuccessful) null
        else auth.createUserWithEmailAndPassword(email, PASSWORD)
        // Off the main thread: the interceptor waits for the token task, whose listener runs on
        // the main looper.
        offMain {
            preferences.set("")
            if (task != null) api.activate()
        }
        appUserRepository.removeListenerUser()
        appUserRepository.listenUser()
        idle()
        return auth.uid!!
    }

    /** Runs [block] on another thread while the main looper keeps running. */
    fun offMain(block: suspend () -> Unit) {
        val result = AtomicReference<Result<Unit>>()
        thread { result.set(runCatching { runBlocking { block() } }) }
        await { result.get() }.getOrThrow()
    }

    /** The friend id the server gave the signed-in user (Firestore users/{uid}.friend_id). */
    fun friendId(): String =
        FirebaseFirestore.getInstance().collection("users").document(auth.uid!!).get().result.getString("friend_id")!!

    /** Runs the main looper until [what] gives a value (REST calls answer on OkHttp threads). */
    fun <T> await(what: () -> T?): T {
        repeat(500) {
            idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    override fun close() {
        auth.signOut()
        server.stop()
    }

    companion object {
        const val PASSWORD = "password1"
    }
}
