/*
 * Mirrors the paired device's info from the repository and runs unpair and reset on it. Both
 * actions report progress through one shared load state, so the screen sees whichever action
 * emitted last.
 */
package jp.co.zenrario.mother.ui.my.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.DeviceInfo
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceSettingsViewModel @Inject constructor(
    private val repository: MotherRepository,
) : ViewModel() {

    /**
     * Collection starts with the first subscriber and then stays active for the ViewModel's
     * lifetime. The value is null until the repository emits.
     */
    val deviceInfo: StateFlow<DeviceInfo?> = repository.deviceInfo.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Starts at None, so nothing shows before either action runs.
     */
    private val _loadState = MutableStateFlow<LoadState<Unit>>(LoadState.None)
    val loadState: StateFlow<LoadState<Unit>> = _loadState.asStateFlow()

    fun unpair() {
        viewModelScope.launch {
            _loadState.emit(LoadState.Loading())
            try {
                repository.unpair()
                _loadState.emit(LoadState.Success(Unit))
            } catch (e: Exception) {
                _loadState.emit(LoadState.Error(e))
            }
        }
    }

    fun reset() {
        viewModelScope.launch {
            _loadState.emit(LoadState.Loading())
            try {
                repository.resetDevice()
                _loadState.emit(LoadState.Success(Unit))
            } catch (e: Throwable) {
                _loadState.emit(LoadState.Error(e))
            }
        }
    }
}
