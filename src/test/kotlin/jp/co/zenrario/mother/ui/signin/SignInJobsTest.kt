package jp.co.zenrario.mother.ui.signin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import java.util.UUID
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.appserver.AppServer
import stubs.health.HealthServer

/** Issue 7's jobs as a new user does them: from MainActivity's start, through the screens' own views. */
@RunWith(AndroidJUnit4::class)
class SignInJobsTest : AppJobsTest() {
    private fun signIn(password: String) {
        type(R.id.email_edit_text, email)
        type(R.id.password_edit_text, password)
        click(R.id.sign_in)
    }

    private fun accountSignedOut() {
        auth.createUserWithEmailAndPassword(email, "secret12"); auth.signOut()
        goTo(R.id.signInTopFragment)
    }

    @Test
    fun signedOutUserLandsOnSignInTop() {
        goTo(R.id.signInTopFragment)
    }

    @Test
    fun signUpLeadsToVerificationThenVerifiedResumeToRegistration() {
        goTo(R.id.signInTopFragment)
        click(R.id.sign_up); goTo(R.id.signUpFragment)
        type(R.id.email_edit_text, email)
        type(R.id.password_edit_text, "secret12")
        view<CheckBox>(R.id.terms_agreement_checkbox).isChecked = true
        click(R.id.sign_up)
        goTo(R.id.emailVerifyFragment)

        waitFor { auth.openVerificationLink(email) } // the mail sent on entry has arrived and its link is clicked
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        goTo(R.id.registerImageNameFragment)
    }

    @Test
    fun signInWithWrongPasswordShowsTheErrorThenTheRightOneMovesOn() {
        accountSignedOut()
        click(R.id.sign_in); goTo(R.id.signInFragment)
        signIn("wrong-pw")
        val error = activity.getString(R.string.sign_in_error_wrong_email_or_password)
        waitFor { error in texts() }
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
    }
}
