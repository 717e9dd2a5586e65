/*
 * Backs an email-change screen: it keeps the typed address, exposes whether it is empty, and sends
 * the update through the repository, reporting progress and result on editState. updateEmail moves
 * editState to Loading and hands the stored address to the repository, whose callback turns any
 * failure into an EditEmailException. When the update needs a recent login,
 * reauthenticateAndUpdateEmail checks the password, reauthenticates, and on success retries the
 * same update.
 */
package jp.co.zenrario.mother.ui.my.account.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class EditEmailViewModel @Inject constructor(
    private val repository: MotherRepository
) : ViewModel() {

    /**
     * Starts at None; each attempt moves it to Loading, then to Success or Error.
     */
    val editState = MutableStateFlow<LoadState<Unit>>(LoadState.None)

    /**
     * Read once when the ViewModel is built, so later changes to the account do not show here.
     */
    val currentEmail: String? = repository.getUserEmail()

    private val email = MutableStateFlow("")

    /**
     * Reports true until the first mapped value arrives. Only emptiness is checked, so "a" passes
     * here and a bad format is reported later as EmailInvalidException.
     */
    val invalidEmail: StateFlow<Boolean> = email.mapLatest { text -> text.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    fun onChangedEmail(text: String) {
        viewModelScope.launch {
            email.emit(text)
        }
    }

    fun updateEmail() {
        viewModelScope.launch {
            editState.emit(LoadState.Loading())
        }
        updateEmailInternal()
    }

    private fun updateEmailInternal() {
        // Sends whatever email holds at call time, which is the latest text passed to
        // onChangedEmail.
        repository.updateEmail(email.value) { error ->
            viewModelScope.launch {
                if (error != null) {
                    // The recent-login type is tested before the error-code lookup so it gets its
                    // own case. For example, code "ERROR_EMAIL_ALREADY_IN_USE" becomes
                    // EmailAlreadyException. A non-Firebase error or an unlisted code becomes
                    // UpdateEmailException.
                    val exception = when (error) {
                        is FirebaseAuthRecentLoginRequiredException -> EditEmailException.RequireReauthenticateException
                        else -> {
                            (error as? FirebaseAuthException)?.errorCode
                                ?.let { error ->
                                    when (error) {
                                        "ERROR_INVALID_EMAIL" -> EditEmailException.EmailInvalidException
                                        "ERROR_EMAIL_ALREADY_IN_USE" -> EditEmailException.EmailAlreadyException
                                        "ERROR_WEAK_PASSWORD" -> EditEmailException.PasswordWeekException
                                        else -> EditEmailException.UpdateEmailException
                                    }
                                }
                                ?: EditEmailException.UpdateEmailException
                        }
                    }
                    editState.emit(LoadState.Error(exception))
                } else {
                    editState.emit(LoadState.Success(Unit))
                }

            }
        }
    }


    fun reauthenticateAndUpdateEmail(password: String?) {
        // Null or "" fails at once with PasswordInvalidException, without Loading and without
        // calling the repository.
        if (password.isNullOrEmpty()) {
            viewModelScope.launch {
                editState.emit(LoadState.Error(EditEmailException.PasswordInvalidException))
            }
        } else {
            viewModelScope.launch {
                editState.emit(LoadState.Loading())
            }
            repository.reauthenticate(password) { isSuccess ->
                if (!isSuccess) {
                    viewModelScope.launch {
                        editState.emit(LoadState.Error(EditEmailException.ReauthenticateException))
                    }
                } else {
                    // The retry goes through the same mapping, so it can again end in any mapped
                    // error, including RequireReauthenticateException.
                    updateEmailInternal()
                }
            }
        }
    }

    /**
     * The cases subclass Throwable so LoadState.Error can carry them. Each is an object, so a
     * single instance stands for its case.
     */
    sealed class EditEmailException : Throwable() {

        object PasswordInvalidException : EditEmailException()

        object RequireReauthenticateException : EditEmailException()

        object ReauthenticateException : EditEmailException()

        object UpdateEmailException : EditEmailException()

        object EmailInvalidException : EditEmailException()

        object EmailAlreadyException : EditEmailException()

        object PasswordWeekException : EditEmailException()

    }
}
