/*
 * Drives sign-up, sign-in, password reset and token expiry from the app's start through its
 * screens, using AppJobsTest's navigation and input helpers. Accounts are created through the auth
 * client, and each test waits for a destination or a shown text before going on.
 */
package jp.co.zenrario.mother.ui.signin

import android.content.DialogInterface
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.health.HealthServer

/** The sign-up and sign-in jobs as a new user does them: from MainActivity's start, through the screens' own views. */
@RunWith(AndroidJUnit4::class)
class SignInJobsTest : AppJobsTest() {
    /**
     * Fills in the shared email and the given password, then taps the sign-in button.
     */
    private fun signIn(password: String) {
        type(R.id.email_edit_text, email)
        type(R.id.password_edit_text, password)
        click(R.id.sign_in)
    }

    private fun accountSignedOut() {
        // The account exists but no one is signed in, so the app opens on the sign-in top screen.
        // The password used here is the one that later counts as right.
        auth.createUserWithEmailAndPassword(email, "secret12"); auth.signOut()
        goTo(R.id.signInTopFragment)
    }

    @Test
    fun signedOutUserLandsOnSignInTop() {
        goTo(R.id.signInTopFragment)
    }

    @Test
    fun signUpLeadsToVerificationThenVerifiedResumeToRegistration() {
        signUp()
        verifyAndResume()
        goTo(R.id.registerImageNameFragment)
    }

    @Test
    fun signInWithWrongPasswordShowsTheErrorThenTheRightOneMovesOn() {
        accountSignedOut()
        click(R.id.sign_in); goTo(R.id.signInFragment)
        signIn("wrong-pw")
        val error = activity.getString(R.string.sign_in_error_wrong_email_or_password)
        waitFor { error in texts() }
        // A failed sign-in shows its error and stays on the sign-in screen.
        assertEquals(R.id.signInFragment, destination)

        signIn("secret12")
        goTo(R.id.emailVerifyFragment) // signed in, the address not yet verified
        assertEquals(email, auth.currentUser!!.email)
    }

    @Test
    fun resetPasswordSendsItsMail() {
        accountSignedOut()
        click(R.id.sign_in); goTo(R.id.signInFragment)
        click(R.id.reset_password); goTo(R.id.resetPasswordFragment)
        type(R.id.email_edit_text, email)
        click(R.id.send_button)
        val sent = activity.getString(R.string.reset_password_success_send_email)
        waitFor { sent in texts() }
        assertTrue(destination == R.id.resetPasswordFragment)
        // The auth client records the address of every reset mail it sends, and the latest one has
        // to be this user's.
        assertEquals(email, auth.passwordResetMails.last())
    }

    @Test
    fun anExpiredRefreshTokenShowsItsDialogThenSignsOut() {
        signUp()
        HealthServer.expireAccessTokens(); HealthServer.expireRefreshTokens() // the health server's session has run out
        verifyAndResume() // routing asks the health server for the profile
        dialog(R.string.token_expired_dialog_title).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        goTo(R.id.signInTopFragment)
        // Confirming the dialog signs the user out as well as leaving the screen.
        waitFor { auth.currentUser == null }
    }
}
