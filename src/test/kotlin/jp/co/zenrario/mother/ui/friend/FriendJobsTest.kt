package jp.co.zenrario.mother.ui.friend

import android.app.Application
import jp.co.zenrario.mother.data.FriendRepository
import jp.co.zenrario.mother.model.SearchFriendResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.ui.friend.add.FriendAddViewModel
import jp.co.zenrario.mother.ui.friend.add.FriendRequestViewModel
import jp.co.zenrario.mother.ui.social.SocialStage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Jobs 30-35 through the friend view models and FriendRepository against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendJobsTest {
    private val stage = SocialStage()
    private val repository = FriendRepository(stage.api)

    @After
    fun tearDown() = stage.close()

    private fun <T> LoadState<T>.finished() = takeIf { it is LoadState.Success || it is LoadState.Error }

    private fun search(id: String): LoadState<SearchFriendResponse> {
        var last: LoadState<SearchFriendResponse>? = null
        FriendAddViewModel(repository, stage.appUserRepository).searchFriend(id)
            .onEach { last = it }.launchIn(CoroutineScope(Dispatchers.Main))
        return stage.await { last?.finished() }
    }

    private fun friendsTop(vm: FriendViewModel) = stage.await { (vm.loadState.value as? LoadState.Success)?.data }

    @Test
    fun requestApproveSupAndRemoveBetweenTwoUsers() {
        val a = stage.signIn("a@example.com")
        val idOfA = stage.friendId()
        // A starts with an empty friends tab and sees its own id on the add screen.
        val emptyTop = friendsTop(FriendViewModel(repository))
        assertTrue(emptyTop.friend_list.isEmpty() && emptyTop.friend_requests.isEmpty() && emptyTop.timeline.isEmpty())
        assertEquals(idOfA, FriendAddViewModel(repository, stage.appUserRepository).friendUserId)

        val b = stage.signIn("b@example.com")
        val found = (search(idOfA) as LoadState.Success).data
        assertEquals(SearchFriendResponse.Status.FOUND, found.status)
        val request = FriendRequestViewModel(repository).apply { set(found.uid, found.name) }
        request.requestFriend()
        assertTrue(stage.await { request.loadState.value.finished() } is LoadState.Success)
        assertEquals(SearchFriendResponse.Status.SENT, (search(idOfA) as LoadState.Success).data.status)

        stage.signIn("a@example.com")
        val friends = FriendViewModel(repository)
        assertEquals(listOf(b), friendsTop(friends).friend_requests.map { it.uid })
        val events = mutableListOf<FriendViewModel.Event>()
        CoroutineScope(Dispatchers.Main).launch { friends.event.collect { events += it } }
        stage.idle()
        friends.approve(b)
        stage.await { events.firstOrNull { it is FriendViewModel.Event.CompleteApprove } }
        assertEquals(FriendViewModel.Event.CompleteApprove(true), events.first { it is FriendViewModel.Event.CompleteApprove })
        stage.await { friendsTop(friends).friend_list.takeIf { it.isNotEmpty() } }
        assertTrue(friends.isFriend(b))
        friends.sup(b)
        assertEquals(FriendViewModel.Event.SupSuccess, stage.await { events.firstOrNull { it is FriendViewModel.Event.SupSuccess } })

        // B sees A among its friends; its own id and an unknown id are refused.
        stage.signIn("b@example.com")
        assertEquals(listOf(a), friendsTop(FriendViewModel(repository)).friend_list.map { it.uid })
        val own = (search(stage.friendId()) as LoadState.Error).e as HttpException
        assertTrue(own.response()!!.errorBody()!!.string().contains("SAME_AS_USER_FRIEND_ID"))
        assertEquals(404, ((search("no-such-id") as LoadState.Error).e as HttpException).code())

        stage.signIn("a@example.com")
        val detail = FriendDetailViewModel(repository).apply { set(b, "", 0) }
        detail.removeFriend()
        assertTrue(stage.await { detail.loadState.value.finished() } is LoadState.Success)
        assertTrue(friendsTop(FriendViewModel(repository)).friend_list.isEmpty())
    }
}
