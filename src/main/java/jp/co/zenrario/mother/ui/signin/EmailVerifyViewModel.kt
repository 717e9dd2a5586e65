/*
 * Forwards each call to MotherRepository: sending the verification mail, reading the user's email
 * and signing out, with no state of its own.
 */
package jp.co.zenrario.mother.ui.signin

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenrario.mother.data.MotherRepository

@HiltViewModel
class EmailVerifyViewModel @Inject constructor(
    private val repository: MotherRepository,
): ViewModel() {

    fun sendEmailVerify(completion: (Boolean)->Unit) {
        repository.sendEmailVerify(completion)
    }

    /**
     * Re-read from the repository on each access rather than cached.
     */
    val userEmail
        get() = repository.getUserEmail()

    suspend fun signOut() {
        repository.signOut()
    }
}
