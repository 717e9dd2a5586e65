/*
 * Manages sign-in form state: text from the onChanged methods becomes per-field emptiness flags,
 * which combine into whether submitting is enabled. signIn sends the current field values to the
 * repository and mirrors each load state into signLoadState, raising isVisibleError on an error.
 */
package jp.co.zenrario.mother.ui.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val repository: MotherRepository
) : ViewModel() {

    val signLoadState = MutableStateFlow<LoadState<Unit>>(LoadState.None)

    private val email = MutableStateFlow("")
    private val password = MutableStateFlow("")

    /**
     * Only an empty string counts as invalid; the initial true keeps submit disabled until the
     * first value is mapped.
     */
    private val invalidEmail = email.mapLatest { it.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, true)
    private val invalidPassword = password.mapLatest { it.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Sharing starts lazily on the first collector and reads false until then; for example, email
     * "a" with an empty password gives false.
     */
    val isEnableSubmit: StateFlow<Boolean> = combine(invalidEmail, invalidPassword) { e, p -> !e && !p }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isVisibleError = MutableStateFlow(false)

    fun signIn() {
        repository.signIn(email.value, password.value).onEach {
            signLoadState.emit(it)
            // Nothing in this class sets the flag back to false.
            if (it is LoadState.Error) isVisibleError.emit(true)
        }.launchIn(viewModelScope)
    }

    fun signOut() {
        viewModelScope.launch { repository.signOut() }
    }

    fun onChangedEmail(text: String) {
        viewModelScope.launch { email.emit(text) }
    }

    fun onChangedPassword(text: String) {
        viewModelScope.launch { password.emit(text) }
    }

}
