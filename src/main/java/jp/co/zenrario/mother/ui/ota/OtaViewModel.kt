/*
 * Runs a two-stage device firmware flow, a sync followed by a firmware update, and merges both
 * into one progress stream for the UI. update() collects the repository's sync flow and starts
 * collecting the update flow only after sync reports Success, so the update cannot begin before
 * the sync ends. Sync progress fills the first 10 percent of the scale and update progress fills
 * the remaining 90. connectLoadState is passed straight through from the repository, and
 * connectIfNeeded only launches the repository's connect call.
 */
package jp.co.zenrario.mother.ui.ota

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ota view model
 *
 */
@HiltViewModel
class OtaViewModel @Inject constructor(
    var repository: MotherRepository
) :
    ViewModel() {

    /**
     * Mutable backing state that starts as None, so no progress shows until update() runs.
     */
    private val _loadState: MutableStateFlow<LoadState<Unit>> =
        MutableStateFlow(LoadState.None)
    val connectLoadState: StateFlow<LoadState<Unit>> = repository.connectLoadState
    val loadState: StateFlow<LoadState<Unit>> = _loadState

    /**
     * sync and update firmware
     *
     */
    fun update() {
        // Repeated calls are ignored while a run is in progress or after it has succeeded; any
        // other state lets a new run start.
        if (loadState.value is LoadState.Loading || loadState.value is LoadState.Success) return
        // share of the overall progress given to the sync step
        val rate = 0.1F
        viewModelScope.launch {
            repository.sync().collect { state ->
                when (state) {
                    is LoadState.Loading -> {
                        // A null progress counts as 0. For example, sync progress 50 is emitted as
                        // 5.
                        val process = state.progress ?: 0
                        _loadState.emit(LoadState.Loading((process * rate).toInt()))
                    }
                    is LoadState.Success -> {
                        // The update flow is collected inside the sync collector, so the sync
                        // collection resumes only after the update flow completes.
                        repository.updateFirmware().collect { updateState ->
                            when (updateState) {
                                is LoadState.Loading -> {
                                    val process = updateState.progress ?: 0
                                    // Offset by the 10 held for sync: update progress 50 gives 10
                                    // + 45 = 55, and 100 gives 100.
                                    _loadState.emit(
                                        LoadState.Loading(
                                            ((100 * rate) + (process * (1 - rate))).toInt()
                                        )
                                    )
                                }
                                // None from the update flow is dropped so the shown progress is
                                // not reset partway through.
                                LoadState.None -> {}
                                else -> {
                                    // Other update states are forwarded unchanged, and a Success
                                    // forwarded here is what blocks later update() calls.
                                    _loadState.emit(updateState)
                                }
                            }
                        }
                    }
                    else -> {
                        // Sync states other than Loading and Success are forwarded, and in those
                        // cases the firmware update is never started.
                        _loadState.emit(state)
                    }
                }
            }
        }
    }

    /**
     * connect device if needed
     *
     */
    fun connectIfNeeded() {
        // Launched in viewModelScope, so the call is cancelled when the view model is cleared.
        viewModelScope.launch {
            repository.connect()
        }
    }
}
