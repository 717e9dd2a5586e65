package jp.co.zenrario.mother.data

import android.app.Application
import android.graphics.Bitmap
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.storage.FirebaseStorage
import java.net.ServerSocket
import java.util.UUID
import jp.co.zenrario.mother.api.ApiRequestInterceptor
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.api.MotherAppAuthenticator
import jp.co.zenrario.mother.di.DataModule
import jp.co.zenrario.mother.sdk.Mother
import jp.co.zenrario.mother.sdk.initialize
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import retrofit2.converter.gson.GsonConverterFactory
import stubs.appserver.AppServer
import stubs.health.HealthServer

/** MotherRepository's account rules and UserInfoRepository's icon, against the Auth, Firestore, Storage, app-server and health-server stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MotherRepositoryAccountTest {
    private val context = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private lateinit var server: AppServer
    private lateinit var health: HealthServer
    private lateinit var mother: Mother
    private lateinit var repository: MotherRepository
    private lateinit var prefs: MotherAppPreferences

    @Before
    fun setUp() {
        if (FirebaseApp.getApps(context).isEmpty()) Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        server = AppServer.start(ServerSocket(0).use { it.localPort })
        health = HealthServer.start(ServerSocket(0).use { it.localPort }) // kept running: the SDK keeps its first base URL
        prefs = MotherAppPreferences(context)
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .client(DataModule.provideOkHttp(ApiRequestInterceptor(auth, prefs), MotherAppAuthenticator(auth, prefs)))
            .build().create(MotherAppApiService::class.java)
        mother = Mother.initialize(context, "api-key", health.baseUrl)
        repository = MotherRepository(api, prefs, auth, mother, firestore)
    }

    @After
    fun tearDown() {
        server.stop()
        auth.signOut()
    }

    /**
     * Collects the flow to completion and keeps its last LoadState, allowing up to 20 seconds.
     */
    private suspend fun <T> Flow<LoadState<T>>.result() = withTimeout(20_000) { toList().last() }

    /**
     * Reads users/{uid} for the current Auth user; it throws when nobody is signed in.
     */
    private suspend fun userDocExists() = firestore.collection("users").document(auth.uid!!).get().await().exists()

    @Test
    fun signUpActivatesAndPingsAndSignInActivatesOnlyAMissingUser() = runBlocking {
        val email = "u${UUID.randomUUID()}@example.com"
        assertEquals(LoadState.Success(Unit), repository.signUp(email, "secret12").result())
        // Sign-up created the user on the app server, which shows up as the user document in
        // Firestore.
        assertTrue(userDocExists())
        assertTrue(prefs.lastLaunchDate.first() != null) // the day's launch ping reached the server
        repository.signOut()

        val other = "u${UUID.randomUUID()}@example.com"
        auth.createUserWithEmailAndPassword(other, "secret12").await() // an account the server never saw
        auth.signOut()
        // This account has no server user, so signIn must create one; the check is that the
        // document exists afterwards.
        assertEquals(LoadState.Success(Unit), repository.signIn(other, "secret12").result())
        assertTrue(userDocExists())
    }

    @Test
    fun failedSignUpOrSignInLeavesTheUserSignedOut() = runBlocking {
        val weak = repository.signUp("u${UUID.randomUUID()}@example.com", "123").result()
        // Auth rejects a three-character password, and the error reaches the caller unchanged as a
        // FirebaseAuthException.
        assertEquals("ERROR_WEAK_PASSWORD", ((weak as LoadState.Error).e as FirebaseAuthException).errorCode)
        assertNull(auth.currentUser)
        // An email that was never registered fails sign-in the same way and also leaves no user.
        assertTrue(repository.signIn("nobody-${UUID.randomUUID()}@example.com", "secret12").result() is LoadState.Error)
        assertNull(auth.currentUser)
    }

    @Test
    fun deleteAccountRemovesBothAccountsAndNeedsAUser() = runBlocking {
        val email = "u${UUID.randomUUID()}@example.com"
        repository.signUp(email, "secret12").result()
        val uid = auth.uid!!
        // Deletion succeeds while signed in and removes the Firestore user document.
        assertEquals(LoadState.Success(Unit), repository.deleteAccount().result())
        assertFalse(firestore.collection("users").document(uid).get().await().exists())
        // The Auth account is gone too, so signing in with its credentials fails.
        assertTrue(auth.signInWithEmailAndPassword(email, "secret12").let { runCatching { it.await() }.isFailure })
        // With no signed-in user left, a second delete returns an Error rather than throwing.
        assertTrue(repository.deleteAccount().result() is LoadState.Error)
    }

    @Test
    fun iconUploadsAndDownloadsScaledToAShortSideOf500() = runBlocking {
        repository.signUp("u${UUID.randomUUID()}@example.com", "secret12").result()
        val users = UserInfoRepository(mother, FirebaseStorage.getInstance())
        assertEquals(LoadState.Success(Unit), users.uploadImage(auth.uid!!, Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888)).result())
        val icon = withTimeout(10_000) { users.userIconImage.first { it != null } }!!
        // The short side of 1000 is scaled to 500, so the long side of 2000 becomes 1000, keeping
        // the 1:2 ratio.
        assertEquals(500 to 1000, icon.width to icon.height)
    }
}
