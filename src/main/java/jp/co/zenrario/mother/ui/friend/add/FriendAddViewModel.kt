/*
 * Backs a friend-add screen by reading the current user's friend id once when it is built and
 * passing each friend search to the repository as a flow of load states.
 */
package jp.co.zenrario.mother.ui.friend.add

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.AppUserRepository
import jp.co.zenrario.mother.data.FriendRepository
import jp.co.zenrario.mother.model.SearchFriendResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@HiltViewModel
class FriendAddViewModel @Inject constructor(
    private val repository: FriendRepository,
    appUserRepository: AppUserRepository
) : ViewModel() {

    // Resolved once, blocking, from the first emitted user; empty when no user or friend id is present.
    val friendUserId: String = runBlocking {
        // runBlocking holds the constructing thread until the user flow emits its first value.
        appUserRepository.user
            .map { it?.friendId ?: "" }
            .first()
    }

    /**
     * Each call goes straight to the repository; the view model keeps no search state.
     */
    fun searchFriend(uid: String): Flow<LoadState<SearchFriendResponse>> {
        return repository.search(uid)
    }
}
