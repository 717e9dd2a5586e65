// Stand-in for Firebase Auth's FirebaseUser (not served): see FirebaseAuth.kt. The e-mail verified
// flag is read from the account on reload(), as the real user object caches it.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, private val account: FirebaseAuth.Account) {
    val uid: String get() = account.uid
    val email: String? get() = account.email
    var isEmailVerified: Boolean = account.verified
        private set

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        if (account.deleted && forceRefresh) auth.fail("ERROR_USER_NOT_FOUND", "The user has been deleted.")
        else Tasks.forResult(GetTokenResult(auth.issueToken(account, forceRefresh)))

    fun reload(): Task<Void> {
        if (account.deleted) return auth.fail("ERROR_USER_NOT_FOUND", "The user has been deleted.")
        isEmailVerified = account.verified
        return Tasks.forResult(null)
    }

    /**
     * No mail is sent in this stub, unlike Firebase Auth, which e-mails the user a verification
     * link; only a flag is set, and FirebaseAuth.openVerificationLink reads that flag when
     * standing in for the click.
     */
    fun sendEmailVerification(): Task<Void> {
        account.verificationSent = true
        return Tasks.forResult(null)
    }

    fun reauthenticate(credential: AuthCredential): Task<Void> = when {
        credential.email.lowercase() != account.email.lowercase() -> auth.fail("ERROR_USER_MISMATCH", "The credential does not match the user.")
        credential.password != account.password -> auth.fail("ERROR_WRONG_PASSWORD", "The password is invalid.")
        else -> {
            account.signedInAt = System.currentTimeMillis()
            Tasks.forResult(null)
        }
    }

    fun updateEmail(email: String): Task<Void> = when {
        !recent() -> auth.fail("ERROR_REQUIRES_RECENT_LOGIN", "This operation requires recent authentication.")
        !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> auth.fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        auth.has(email) -> auth.fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        else -> {
            auth.rename(account, email)
            account.verified = false
            isEmailVerified = false
            Tasks.forResult(null)
        }
    }

    fun delete(): Task<Void> {
        if (!recent()) return auth.fail("ERROR_REQUIRES_RECENT_LOGIN", "This operation requires recent authentication.")
        auth.delete(account)
        return Tasks.forResult(null)
    }

    // Sensitive changes need a sign-in or re-authentication within the last five minutes.
    private fun recent() = System.currentTimeMillis() - account.signedInAt < 5 * 60 * 1000
}
