// Stand-in for Firebase Auth (not served by the registry; a sign-in service): accounts live in
// memory by e-mail and password with a uid; ID tokens name the user to the server stand-ins
// (uidOfIdToken). Nothing verifies itself: openVerificationLink is the user clicking the mail's link.
// No mail leaves it: the addresses sent a password-reset mail are recorded (passwordResetMails).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

interface AuthResult {
    val user: FirebaseUser?
}

class GetTokenResult(val token: String?)

open class AuthCredential internal constructor(internal val email: String, internal val password: String)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(email, password)
}

open class FirebaseAuthException(val errorCode: String, message: String) : com.google.firebase.FirebaseException(message)

class FirebaseAuthRecentLoginRequiredException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuth private constructor() {
    internal class Account(val uid: String, var email: String, var password: String) {
        var verified = false
        var verificationSent = false
        var signedInAt = 0L
        var token: String? = null
        var deleted = false
    }

    private val accounts = mutableMapOf<String, Account>()
    private val tokens = mutableMapOf<String, String>()

    /** The addresses a password-reset mail went to, oldest first. */
    val passwordResetMails = mutableListOf<String>()

    var currentUser: FirebaseUser? = null
        private set
    val uid: String? get() = currentUser?.uid

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        when {
            !EMAIL.matches(email) -> fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            password.length < 6 -> fail("ERROR_WEAK_PASSWORD", "The given password is invalid.")
            accounts.containsKey(email.lowercase()) -> fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
            else -> signedIn(Account(UUID.randomUUID().toString().replace("-", "").take(28), email, password).also { accounts[email.lowercase()] = it })
        }
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val account = accounts[email.lowercase()]
        when {
            !EMAIL.matches(email) -> fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            account == null -> fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
            account.password != password -> fail("ERROR_WRONG_PASSWORD", "The password is invalid.")
            else -> signedIn(account)
        }
    }

    fun sendPasswordResetEmail(email: String): Task<Void> = synchronized(this) {
        if (accounts.containsKey(email.lowercase())) Tasks.forResult<Void>(null).also { passwordResetMails += email }
        else fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
    }

    fun signOut() {
        currentUser = null
    }

    /** The user clicks the link of the verification mail sent to [email]; false when none was sent. */
    fun openVerificationLink(email: String): Boolean = synchronized(this) {
        val account = accounts[email.lowercase()] ?: return false
        if (account.verificationSent) account.verified = true
        account.verified
    }

    /** The uid that [idToken] was issued to (the server stand-ins' check), or null. */
    fun uidOfIdToken(idToken: String): String? = synchronized(this) { tokens[idToken] }

    private fun signedIn(account: Account): Task<AuthResult> {
        account.signedInAt = System.currentTimeMillis()
        val user = FirebaseUser(this, account)
        currentUser = user
        return Tasks.forResult(object : AuthResult { override val user = user })
    }

    internal fun <T> fail(code: String, message: String): Task<T> =
        Tasks.forException(if (code == "ERROR_REQUIRES_RECENT_LOGIN") FirebaseAuthRecentLoginRequiredException(code, message) else FirebaseAuthException(code, message))

    internal fun issueToken(account: Account, forceRefresh: Boolean): String = synchronized(this) {
        // A refreshed token replaces the previous one, which the servers then refuse (401).
        if (forceRefresh || account.token == null) {
            account.token?.let { tokens.remove(it) }
            account.token = "stand-in-id-token." + UUID.randomUUID()
            tokens[account.token!!] = account.uid
        }
        account.token!!
    }

    internal fun rename(account: Account, email: String) = synchronized(this) {
        accounts.remove(account.email.lowercase())
        account.email = email
        accounts[email.lowercase()] = account
    }

    internal fun delete(account: Account) = synchronized(this) {
        // The tokens issued stay valid until refreshed, as real ID tokens do until they expire.
        accounts.remove(account.email.lowercase())
        account.deleted = true
        if (currentUser?.uid == account.uid) currentUser = null
    }

    internal fun has(email: String) = accounts.containsKey(email.lowercase())
    internal fun hasUid(uid: String) = synchronized(this) { accounts.values.any { it.uid == uid } }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
