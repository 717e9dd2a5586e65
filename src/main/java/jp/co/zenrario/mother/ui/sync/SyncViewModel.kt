/*
 * Exposes the repository's connection and sync progress to the UI as StateFlows. The connect state
 * merges the repository's load state with its boolean connected flag. Sync connects first and then
 * forwards the repository's sync flow into the sync state, dropping None values and reporting
 * errors to Crashlytics. A first sync runs only while the state is still None; any later run needs
 * isRetry.
 */
package jp.co.zenrario.mother.ui.sync

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SyncViewModel @Inject constructor(
    private val repository: MotherRepository
) : ViewModel() {
    private val _syncLoadState = MutableStateFlow<LoadState<Unit>>(LoadState.None)
    val syncLoadState: StateFlow<LoadState<Unit>>
        get() = _syncLoadState

    /**
     * When the connected flag is true this yields Success whatever the load state holds; otherwise
     * the repository's load state passes through unchanged. With Lazily, the upstream is collected
     * from the first subscriber onward for the rest of viewModelScope's life.
     */
    private val connectState = combine(
        repository.connectLoadState,
        repository.connectState
    ) { connectLoadState, connectSuccessState ->
        if (connectSuccessState) LoadState.Success(Unit) else connectLoadState
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, LoadState.None)

    fun getConnectState(): StateFlow<LoadState<Unit>> = connectState


    fun hasGoogleFitnessPermissions(context: Context): Boolean {
        return repository.hasGoogleFitnessPermissions(context)
    }

    fun sync(isRetry: Boolean = false) {
        viewModelScope.launch {
            // Only start once unless explicitly retrying
            if (isRetry.not() && _syncLoadState.value !is LoadState.None) return@launch
            // Setting Loading before connecting means a later non-retry call returns at the guard
            // above.
            _syncLoadState.tryEmit(LoadState.Loading(null))
            repository.connect()
            repository.sync().collect {
                // A None from the repository is skipped, so it cannot reset the state and reopen
                // the one-time guard.
                if (it is LoadState.None) return@collect
                // The error is recorded and is still emitted to the UI below.
                if (it is LoadState.Error) FirebaseCrashlytics.getInstance().recordException(it.e)
                _syncLoadState.emit(it)
            }
        }
    }

    suspend fun checkUpdate(): Boolean = repository.checkUpdate()
}
