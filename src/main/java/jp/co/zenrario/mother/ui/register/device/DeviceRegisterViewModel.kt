/*
 * Collects a sequence of color taps and, once it holds MAX_COUNT entries, pairs a device through
 * the repository with that sequence. Taps add to _inputColors, and a collector started in init
 * watches it, raises isPairing during the pair call, stores the outcome in isSuccess and then
 * clears the input. The reset button shows whenever any color has been entered.
 */
package jp.co.zenrario.mother.ui.register.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.InputColorCode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class DeviceRegisterViewModel @Inject constructor(
    private var repository: MotherRepository
) : ViewModel() {

    private val _inputColors: MutableStateFlow<List<InputColorCode>> = MutableStateFlow(listOf())
    val inputColors: StateFlow<List<InputColorCode>> get() = _inputColors

    /**
     * Lazily starts mapping on the first collector and reads false until then.
     */
    val isVisibleResetButton = _inputColors.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val _isPairing = MutableStateFlow(false)
    val isPairing: StateFlow<Boolean> get() = _isPairing

    /**
     * Null means no outcome yet, and each new attempt sets it back to null.
     */
    private val _isSuccess: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isSuccess: StateFlow<Boolean?> get() = _isSuccess

    init {
        // Pair as soon as a full color sequence has been entered
        _inputColors.filter { list -> list.size >= MAX_COUNT }
            .onEach { list ->
                _isSuccess.value = null
                _isPairing.value = true
                // A thrown exception becomes a false outcome and a Crashlytics report, so the
                // collector keeps running for later attempts.
                runCatching {
                    repository.pair(list)
                }.onSuccess {
                    _isSuccess.value = true
                }.onFailure { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    _isSuccess.value = false
                }
                // Clearing runs in its own coroutine, so it may finish after isPairing turns
                // false.
                resetColors()
                _isPairing.value = false
            }
            .launchIn(viewModelScope)
    }

    fun onClick(color: InputColorCode) {
        viewModelScope.launch(Dispatchers.Default) {
            // Taps past the eighth are ignored until the list is cleared, so a ninth tap during
            // pairing leaves eight entries.
            _inputColors.update { list -> if (list.size >= MAX_COUNT) list else list + color }
        }
    }

    fun resetColors() {
        viewModelScope.launch(Dispatchers.Default) {
            _inputColors.emit(listOf())
        }
    }

    companion object {
        const val MAX_COUNT = 8
    }

}
