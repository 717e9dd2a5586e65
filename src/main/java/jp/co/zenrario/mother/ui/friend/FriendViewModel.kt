/*
 * Loads the friends-top data into a StateFlow when constructed and on refresh, and turns approve,
 * reject and sup requests into one-shot UI events sent over a buffered channel. Approve and reject
 * map Loading to ShowLoading and map Success or Error to a Complete event with a success flag,
 * then send DismissLoading when their flow ends. A successful approve or reject calls refresh, so
 * loadState picks up the change. isFriend reads whatever friend list is loaded at that moment.
 */
package jp.co.zenrario.mother.ui.friend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.FriendRepository
import jp.co.zenrario.mother.model.GetFriendsTopResponse
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class FriendViewModel @Inject constructor(
    private val repository: FriendRepository
) : ViewModel() {

    sealed class Event {
        object ShowLoading : Event()
        object DismissLoading : Event()

        data class CompleteApprove(val isSuccess: Boolean) : Event()
        data class CompleteReject(val isSuccess: Boolean) : Event()

        object SupSuccess : Event()
        object SupError : Event()
    }

    /**
     * Starts as None and is replaced by each emission of getFriendsTop, so isFriend sees only the
     * most recent state.
     */
    private val _loadState: MutableStateFlow<LoadState<GetFriendsTopResponse>> =
        MutableStateFlow(LoadState.None)
    val loadState: StateFlow<LoadState<GetFriendsTopResponse>> = _loadState.asStateFlow()

    /**
     * Buffered capacity: events sent while no collector is waiting are held until collected,
     * up to the buffer size. receiveAsFlow hands each event to just one collector.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()

    init {
        refresh()
    }

    fun refresh() {
        fetchFriendsTop()
    }

    private fun fetchFriendsTop() {
        val flow = repository.getFriendsTop()
        flow.onEach { state ->
            _loadState.emit(state)
        }.launchIn(viewModelScope)
    }

    fun approve(id: String) {
        val flow = repository.approveOrReject(id, true)
        // onCompletion runs when the flow finishes, fails or is cancelled with viewModelScope, so
        // DismissLoading is sent in each case. trySend does not suspend, and it drops the event if
        // the buffer is full.
        flow.onCompletion {
            _event.trySend(Event.DismissLoading)
        }.onEach {
            // Other states, such as None, send no event.
            when (it) {
                is LoadState.Success -> {
                    _event.trySend(Event.CompleteApprove(true))
                    // Reloads the friends-top data so loadState reflects the approval. This starts
                    // a new collection next to any earlier one still running.
                    refresh()
                }
                is LoadState.Error -> {
                    _event.trySend(Event.CompleteApprove(false))
                }
                is LoadState.Loading -> {
                    _event.trySend(Event.ShowLoading)
                }
                else -> {

                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Mirrors approve with the flag set to false and CompleteReject events, including the refresh
     * on success.
     */
    fun reject(id: String) {
        val flow = repository.approveOrReject(id, false)
        flow.onCompletion {
            _event.trySend(Event.DismissLoading)
        }.onEach {
            when (it) {
                is LoadState.Success -> {
                    _event.trySend(Event.CompleteReject(true))
                    refresh()
                }
                is LoadState.Error -> {
                    _event.trySend(Event.CompleteReject(false))
                }
                is LoadState.Loading -> {
                    _event.trySend(Event.ShowLoading)
                }
                else -> {

                }
            }
        }.launchIn(viewModelScope)
    }

    fun isFriend(id: String): Boolean {
        // Yields false when dateOrNull gives null, for example before data loads, or when
        // friend_list is null. With a loaded uid "a", isFriend("a") gives true.
        return _loadState.value.dateOrNull?.friend_list?.any { it.uid == id } ?: false
    }

    /**
     * Unlike approve and reject, sup sends no loading events and does not refresh loadState.
     * Loading and None are ignored.
     */
    fun sup(id: String) {
        val flow = repository.sup(id)
        flow.onEach {
            when (it) {
                is LoadState.Success -> {
                    _event.trySend(Event.SupSuccess)
                }
                is LoadState.Error -> {
                    _event.trySend(Event.SupError)
                }
                else -> {

                }
            }
        }.launchIn(viewModelScope)
    }
}
