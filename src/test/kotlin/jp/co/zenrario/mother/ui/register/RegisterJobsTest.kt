package jp.co.zenrario.mother.ui.register

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.appserver.AppServer
import stubs.health.HealthServer

/** Issue 8's jobs as a new user does them after e-mail verification: from MainActivity, through the screens' own views. */
@RunWith(AndroidJUnit4::class)
class RegisterJobsTest : AppJobsTest() {
    /** Taps item [index] of the list dialog shown last. */
    private fun pick(index: Int) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs up through the app, opens the verification link and resumes: registration starts. */
    private fun verifiedNewUser() {
        goTo(R.id.signInTopFragment)
        click(R.id.sign_up); goTo(R.id.signUpFragment)
        type(R.id.email_edit_text, email)
        type(R.id.password_edit_text, "secret12")
        view<CheckBox>(R.id.terms_agreement_checkbox).isChecked = true
        click(R.id.sign_up)
        goTo(R.id.emailVerifyFragment)
        waitFor { auth.openVerificationLink(email) }
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        goTo(R.id.registerImageNameFragment)
    }

    private fun imageAndName() {
        verifiedNewUser()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view<View>(R.id.next).isEnabled) // empty nickname
        click(R.id.register_image)
        pick(0) // take a photo; the camera hands back its preview
        val camera = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        type(R.id.name_edit_text, "Hana")
        click(R.id.next)
        goTo(R.id.registerUserInfoFragment)
    }

    @Test
    fun nicknameIsNeededThenNextGoesToBodyProfile() {
        imageAndName()
    }
}
