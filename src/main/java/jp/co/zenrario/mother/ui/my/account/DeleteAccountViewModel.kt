/*
 * Runs account deletion and the password re-login that may have to come first, and reports every
 * outcome through one LoadState flow. delete() passes on the repository's deletion states, but
 * turns Firebase's recent-login error into RequireReauthenticateException. The screen can then
 * call reauthenticate(), which calls delete() again once the re-login succeeds.
 */
package jp.co.zenrario.mother.ui.my.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(var motherRepository: MotherRepository) :
    ViewModel() {
    /**
     * Starts at None. Both delete() and reauthenticate() write here, so observers see whichever
     * path emitted last.
     */
    private val _loadState: MutableStateFlow<LoadState<Unit>> = MutableStateFlow(LoadState.None)
    val loadState: StateFlow<LoadState<Unit>> = _loadState.asStateFlow()

    /**
     * These error causes let the screen tell apart an empty password, a needed re-login and a
     * failed re-login.
     */
    sealed class DeleteAccountException : Throwable() {
        object PasswordInvalidException : DeleteAccountException()
        object RequireReauthenticateException : DeleteAccountException()
        object ReauthenticateException : DeleteAccountException()
    }

    /**
     * Each call collects a new deletion flow in viewModelScope, so collection stops when the view
     * model is cleared.
     */
    fun delete() {
        motherRepository.deleteAccount().onEach {
            _loadState.emit(
                if (it is LoadState.Error) {
                    // A stale login must be refreshed before the account can be deleted
                    LoadState.Error(
                        if (it.e is FirebaseAuthRecentLoginRequiredException) {
                            DeleteAccountException.RequireReauthenticateException
                        } else {
                            // Any other failure keeps its original exception.
                            it.e
                        }
                    )
                } else {
                    it
                }
            )
        }.launchIn(viewModelScope)
    }

    fun reauthenticate(password: String?) {
        // A null or an empty password fails here without calling the repository.
        if (password.isNullOrEmpty()) {
            viewModelScope.launch {
                _loadState.emit(LoadState.Error(DeleteAccountException.PasswordInvalidException))
            }
            return
        }
        viewModelScope.launch {
            _loadState.emit(LoadState.Loading())
        }
        // The callback's Boolean says whether re-login worked: false gives
        // ReauthenticateException, and true retries the deletion.
        motherRepository.reauthenticate(password) {
            if (!it) {
                viewModelScope.launch {
                    _loadState.emit(LoadState.Error(DeleteAccountException.ReauthenticateException))
                }
                return@reauthenticate
            }
            delete()
        }
    }
}
