/*
 * Keeps the typed email and reports whether it is empty; resetPassword wraps the repository's
 * callback in a flow emitting Loading, then Success or Error from its boolean result.
 */
package jp.co.zenrario.mother.ui.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val repository: MotherRepository,
) : ViewModel() {

    // メールアドレス
    private val email = MutableStateFlow("")

    // メールアドレス入力チェックの状態
    val invalidEmail: StateFlow<Boolean> = email.mapLatest { it.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    // パスワードリセット実行
    fun resetPassword(): Flow<LoadState<Unit>> = callbackFlow {
        trySend(LoadState.Loading())
        // Runs when the flow is collected, so the email sent is the value at that moment, not at
        // the call.
        repository.resetPassword(email.value) { result ->
            viewModelScope.launch {
                // A false result becomes an Error holding a bare Exception, which carries no
                // failure detail.
                if (result) trySend(LoadState.Success(Unit)) else trySend(LoadState.Error(Exception()))
            }
        }
        // Keeps the channel open after the result is sent; nothing here closes it, so the
        // collector ends collection.
        awaitClose { }
    }

    // メールアドレスの変更
    fun onChangedEmail(text: String) {
        viewModelScope.launch { email.emit(text) }
    }

}
