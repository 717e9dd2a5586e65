/*
 * Keeps a chosen friend's id, name and energy, and runs two repository actions against that id,
 * passing each action's load states on through its own StateFlow. Callers must call set before sup
 * or removeFriend, because both read id when called and id starts empty. Each call launches a new
 * collection in viewModelScope, so repeated calls can run at the same time and mix their emissions
 * into the same flow.
 */
package jp.co.zenrario.mother.ui.friend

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
class FriendDetailViewModel @Inject constructor(
    private val repository: FriendRepository
) : ViewModel() {

    private val _loadState: MutableStateFlow<LoadState<Unit>> = MutableStateFlow(LoadState.None)
    val loadState: StateFlow<LoadState<Unit>> = _loadState.asStateFlow()

    /**
     * Kept apart from loadState so observers can tell a sup outcome from a removal outcome.
     */
    private val _supLoadState: MutableStateFlow<LoadState<Unit>> = MutableStateFlow(LoadState.None)
    val supLoadState: StateFlow<LoadState<Unit>> = _supLoadState.asStateFlow()

    var id: String = ""
    var name: String = ""
    var energy: Int = 0

    fun set(id: String, name: String, energy: Int) {
        this.id = id
        this.name = name
        this.energy = energy
    }

    fun sup() {
        val flow = repository.sup(id)
        flow.onEach { state ->
            _supLoadState.emit(state)
        }.launchIn(viewModelScope)
    }

    fun removeFriend() {
        val flow = repository.remove(id)
        flow.onEach { state ->
            _loadState.emit(state)
        }.launchIn(viewModelScope)
    }
}
