package jp.co.zenrario.mother.data

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.net.ServerSocket
import java.util.UUID
import jp.co.zenrario.mother.api.ApiRequestInterceptor
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.api.MotherAppAuthenticator
import jp.co.zenrario.mother.di.DataModule
import jp.co.zenrario.mother.model.GetDailyChallenges
import jp.co.zenrario.mother.model.GetNotificationsResponse
import jp.co.zenrario.mother.model.SearchFriendResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.appserver.AppServer

/** The repositories against the app-server, Auth and Firestore stand-ins, through the app's OkHttp client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AppServerRepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This single FirebaseAuth instance feeds the interceptor, the authenticator and the
     * repositories, so its current user decides the identity of every request.
     */
    private val auth = FirebaseAuth.getInstance()
    private lateinit var server: AppServer
    private lateinit var prefs: MotherAppPreferences
    private lateinit var api: MotherAppApiService

    @Before
    fun setUp() {
        // Robolectric does not start manifest providers: start firebase-common's init provider as Android would
        if (FirebaseApp.getApps(context).isEmpty()) Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        server = AppServer.start(ServerSocket(0).use { it.localPort })
        prefs = MotherAppPreferences(context)
        // as DataModule.provideMotherAppApiService, with the stand-in's URL
        api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .client(DataModule.provideOkHttp(ApiRequestInterceptor(auth, prefs), MotherAppAuthenticator(auth, prefs)))
            .build().create(MotherAppApiService::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
        auth.signOut()
    }

    /**
     * Creating the account leaves it signed in. prefs.signOut then clears whatever prefs hold from
     * an earlier account, before activate makes the first call as the new user. Each email is
     * random, so accounts never clash across tests.
     */
    private suspend fun signUp(): String {
        val email = "u${UUID.randomUUID()}@example.com"
        auth.createUserWithEmailAndPassword(email, "secret12").await()
        prefs.signOut()
        api.activate()
        return email
    }

    /**
     * Every account has the password that signUp gives it, so any email signUp returned can be
     * signed into again.
     */
    private suspend fun switchTo(email: String) {
        auth.signInWithEmailAndPassword(email, "secret12").await()
        prefs.signOut()
    }

    /**
     * toList waits for the flow to complete and keeps only its last emission, so Loading states
     * are skipped; a flow that never completes fails after 10 seconds.
     */
    private suspend fun <T> Flow<LoadState<T>>.result() = withTimeout(10_000) { toList().last() }

    /**
     * The casts throw if the result is not an Error carrying an HttpException, which fails the
     * test. A missing body gives an empty string, which then fails the contains checks.
     */
    private fun LoadState<*>.errorBody() = ((this as LoadState.Error).e as HttpException).response()?.errorBody()?.string().orEmpty()

    @Test
    fun bearerTokenReachesServerAndListenerSeesItsWrite() = runBlocking {
        signUp()
        val users = AppUserRepository(FirebaseFirestore.getInstance(), auth, api)
        // Listening starts before the write, so the Firestore listener can report the renamed
        // user.
        users.listenUser()
        assertEquals(LoadState.Success(Unit), users.updateUserName("Aki").result())
        // Waits for the emission that has the new name, not just the first one, since the listener
        // may first deliver the document as it was before the write.
        val user = withTimeout(10_000) { users.user.first { it?.name == "Aki" } }!!
        assertTrue(user.friendId.isNotEmpty())
        // The app's client stored the token it sent in prefs, and that token matches the current
        // user's token.
        assertEquals(auth.currentUser!!.getIdToken(false).await().token, prefs.idToken.first())
        users.removeListenerUser()
    }

    @Test
    fun rejectedTokenIsRefreshedAndRetriedElse401() = runBlocking {
        signUp()
        val friends = FriendRepository(api)
        val cached = prefs.idToken.first()
        auth.currentUser!!.getIdToken(true).await() // the cached token is now stale: 401, refresh, retry
        assertTrue(friends.getFriendsTop().result() is LoadState.Success)
        assertNotEquals(cached, prefs.idToken.first())

        auth.signOut()
        prefs.signOut()
        // With no user left in Auth or prefs there is nothing to refresh, so the 401 reaches the
        // repository as an HttpException.
        assertEquals(401, ((friends.getFriendsTop().result() as LoadState.Error).e as HttpException).code())
    }

    @Test
    fun friendRequestApproveSupAndErrorAnswers() = runBlocking {
        val a = signUp()
        val aUid = auth.uid!!
        val users = AppUserRepository(FirebaseFirestore.getInstance(), auth, api)
        users.listenUser()
        // a's friend id is read through the listener here, while a is still signed in, because b's
        // signUp changes the current user.
        val aFriendId = withTimeout(10_000) { users.user.first { it != null } }!!.friendId
        users.removeListenerUser()
        val b = signUp()
        val bUid = auth.uid!!
        val friends = FriendRepository(api)
        assertEquals(SearchFriendResponse.Status.FOUND, (friends.search(aFriendId).result() as LoadState.Success).data.status)
        assertEquals(404, ((friends.search("NOSUCHID").result() as LoadState.Error).e as HttpException).code())
        assertTrue(friends.sup(aUid).result() is LoadState.Error) // not a friend yet
        assertEquals(LoadState.Success(Unit), friends.request(aUid).result())

        switchTo(a)
        // A user who searches for their own friend id gets an error whose body names the reason.
        assertTrue(friends.search(aFriendId).result().errorBody().contains("SAME_AS_USER_FRIEND_ID"))
        // a's friend page lists b's pending request by uid.
        assertEquals(listOf(bUid), (friends.getFriendsTop().result() as LoadState.Success).data.friend_requests.map { it.uid })
        assertEquals(LoadState.Success(Unit), friends.approveOrReject(bUid, true).result())
        assertEquals(LoadState.Success(Unit), friends.sup(bUid).result())

        switchTo(b)
        // After a approved b and sent a sup, b sees a both in the friend list and in the timeline.
        val top = (friends.getFriendsTop().result() as LoadState.Success).data
        assertEquals(listOf(aUid), top.friend_list.map { it.uid })
        assertEquals(listOf(aUid), top.timeline.map { it.uid })
    }

    @Test
    fun energyBuysGiftsOnceAndInTermOnly() = runBlocking {
        val a = signUp()
        val aUid = auth.uid!!
        val b = signUp()
        val bUid = auth.uid!!
        // b is signed in after its own signUp, so b sends the request and a approves it after
        // switching; the two are friends before any challenge or gift.
        FriendRepository(api).request(aUid).result()
        switchTo(a)
        FriendRepository(api).approveOrReject(bUid, true).result()

        val challenges = DailyChallengeRepository(api)
        challenges.sync(1, 6000, 1)
        challenges.fetchDailyChallenges()
        val list = challenges.dailyChallenges.first()
        assertEquals(GetDailyChallenges.DailyChallenge.Type.SUP, list.last().type) // completed, unreceived ones first
        // Each completed challenge is received once, before today's energy is read.
        list.filter { it.completed_at != null }.forEach { assertEquals(LoadState.Success(Unit), challenges.receive(it.id).result()) }
        // list.first() is one of the completed challenges just received, so receiving it a second
        // time must fail.
        assertTrue(challenges.receive(list.first().id).result() is LoadState.Error)
        val users = AppUserRepository(FirebaseFirestore.getInstance(), auth, api)
        // first skips Loading and takes the first settled state of getTodayEnergy.
        assertEquals(60, (users.getTodayEnergy().first { it !is LoadState.Loading } as LoadState.Success).data.totalAmount)

        val gifts = GiftRepository(api)
        val bought = (gifts.purchaseGift("gift-coffee", "Aki", "Thanks").result() as LoadState.Success).data
        // The purchase offers its possible recipients: only b, a's one friend.
        assertEquals(listOf(bUid), bought.list.map { it.user_id })
        assertEquals(LoadState.Success(Unit), gifts.send(bUid, bought.created_gift_id).result())
        // Sending the same created gift twice is refused, with ALREADY_SENT in the error body.
        assertTrue(gifts.send(bUid, bought.created_gift_id).result().errorBody().contains("ALREADY_SENT"))
        // A gift outside its term is refused, with INVALID_TERM in the error body.
        assertTrue(gifts.purchaseGift("gift-spring", "Aki", "").result().errorBody().contains("INVALID_TERM"))
        assertTrue(gifts.purchaseGift("gift-juice", "Aki", "").result() is LoadState.Error) // 10 left, costs 80
        users.listenUser()
        // Of the 60 energy earned, 10 remain after the coffee purchase, so the coffee cost 50 and
        // the juice's 80 could not be paid.
        assertEquals(10, withTimeout(10_000) { users.userEnergy.first { it != null } }!!.currentAvailableAmount)
        users.removeListenerUser()

        switchTo(b)
        val notices = (NoticeRepository(api).getNotifications().result() as LoadState.Success).data
        // b's first notification is expected to be of type GIFT, coming from a's send.
        assertEquals(GetNotificationsResponse.Notice.Notification.Type.GIFT, (notices.first() as GetNotificationsResponse.Notice.Notification).type)
    }

    @Test
    fun logFilesAreDeletedOnceUploaded() = runBlocking {
        // The file lives in filesDir and its presence on disk is checked after each upload.
        val file = File(context.filesDir, "app.log").apply { writeText("log") }
        val logs = LogRepository(FirebaseStorage.getInstance(), auth)
        logs.uploadLogFiles(listOf(file))
        assertTrue(file.exists()) // signed out: nothing uploaded
        signUp()
        logs.uploadLogFiles(listOf(file))
        // Once a user is signed in, a successful upload removes the local file.
        assertTrue(!file.exists())
    }
}
