/*
 * Holds the sign-up form as flows, works out whether submitting is allowed, and runs the
 * repository's sign-up, turning its errors into field messages or a dialog signal. Text and
 * checkbox changes enter through the onChanged methods into private state flows, and
 * isEnableSubmit combines the emptiness checks with the terms flag. signUp collects each LoadState
 * from the repository and sets both field error resources before passing the state on.
 */
package jp.co.zenrario.mother.ui.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuthException
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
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
class SignUpViewModel @Inject constructor(
    private val repository: MotherRepository
) : ViewModel() {

    val signLoadState: MutableStateFlow<LoadState<Unit>> = MutableStateFlow(LoadState.None)
    private val email: MutableStateFlow<String> = MutableStateFlow("")
    private val password: MutableStateFlow<String> = MutableStateFlow("")
    private val isTermsAgreement = MutableStateFlow(false)

    /**
     * Started lazily with an initial value of true, so the field counts as invalid until
     * collection begins and an emission arrives; only emptiness is checked here, and format
     * problems show up later through signUp's error codes.
     */
    private val invalidEmail = email
        .mapLatest { it.isEmpty() }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = true)
    private val invalidPassword = password
        .mapLatest { it.isEmpty() }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = true)

    // エラーメッセージリソース
    val emailErrorMessageRes: MutableStateFlow<Int> = MutableStateFlow(0)
    val passwordErrorMessageRes: MutableStateFlow<Int> = MutableStateFlow(0)
    val showErrorDialog = MutableSharedFlow<Unit>()

    /**
     * True only when both fields are non-empty and the terms box is checked; for example, email
     * "a" with an empty password gives false.
     */
    val isEnableSubmit: StateFlow<Boolean> = combine(
        invalidEmail,
        invalidPassword,
        isTermsAgreement
    ) { email, password, terms ->
        !email && !password && terms
    }.stateIn(viewModelScope, started = SharingStarted.Lazily, false)

    fun signUp() {
        // Each call launches its own collection in viewModelScope, which lasts until the ViewModel
        // is cleared.
        repository.signUp(email.value, password.value)
            .onEach { state ->
                var emailErrorMessageResValue = 0
                var passwordErrorMessageResValue = 0
                if (state is LoadState.Error) {
                    // Errors that are not FirebaseAuthException give a null code, which matches no
                    // branch.
                    val errorCode = (state.e as? FirebaseAuthException)?.errorCode
                    when (errorCode) {
                        "ERROR_WEAK_PASSWORD" -> passwordErrorMessageResValue =
                            R.string.sign_up_error_password_too_short
                        "ERROR_INVALID_EMAIL" -> emailErrorMessageResValue =
                            R.string.sign_up_error_invalid_email_format
                        "ERROR_EMAIL_ALREADY_IN_USE" -> emailErrorMessageResValue =
                            R.string.sign_up_error_email_used
                    }
                    // The dialog is signalled only when the error maps to neither field, such as
                    // an unrecognised code or a non-auth exception.
                    if (emailErrorMessageResValue == 0 && passwordErrorMessageResValue == 0) {
                        showErrorDialog.emit(Unit)
                    }
                }
                // Emitted for every state, so any non-error state clears earlier field messages.
                emailErrorMessageRes.emit(emailErrorMessageResValue)
                passwordErrorMessageRes.emit(passwordErrorMessageResValue)
                // Published after the messages, so observers of the load state already see the
                // matching field errors.
                signLoadState.emit(state)
            }
            .launchIn(viewModelScope)
    }

    fun signOut() {
        viewModelScope.launch {
            repository.signOut()
        }
    }

    fun onChangedEmail(text: String) {
        viewModelScope.launch {
            email.emit(text)
        }
    }

    fun onChangedPassword(text: String) {
        viewModelScope.launch {
            password.emit(text)
        }
    }

    fun onChangedTermsAgreement(isChecked: Boolean) {
        viewModelScope.launch {
            isTermsAgreement.emit(isChecked)
        }
    }

}
