/*
 * Holds the target user's id and name and turns a friend request into a load state that the screen
 * observes. requestFriend collects the repository's flow for the current uid in viewModelScope. It
 * forwards each state into a StateFlow that starts at None.
 */
package jp.co.zenrario.mother.ui.friend.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.FriendRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class FriendRequestViewModel @Inject constructor(
    private val repository: FriendRepository,
) : ViewModel() {

    var uid: String = ""
    var name: String = ""

    private val _loadState = MutableStateFlow<LoadState<Unit>>(LoadState.None)
    val loadState: StateFlow<LoadState<Unit>> = _loadState.asStateFlow()

    /**
     * Called by the fragment before requestFriend.
     */
    fun set(uid: String, name: String) {
        this.uid = uid
        this.name = name
    }

    /**
     * Each call launches a separate collection, and all of them emit into the same _loadState.
     */
    fun requestFriend() {
        repository.request(uid)
            .onEach {
                _loadState.emit(it)
            }
            .launchIn(viewModelScope)
    }
}
