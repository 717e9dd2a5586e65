/*
 * Runs the Google Fit link job through the app's MainActivity, started by AppJobsTest with a
 * registered user. The Fit row on My page stays hidden until the Remote Config flag
 * enable_google_fitness is published and the activity is resumed again; the test then opens the
 * link screen, presses connect, checks the Google sign-in request it starts and answers it as
 * cancelled to see the error text. The @After clears the flag so later tests start with the row
 * hidden.
 */
package jp.co.zenrario.mother.ui.my

import android.app.Activity
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.co.zenrario.mother.AppJobsTest
import jp.co.zenrario.mother.MainActivity
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.ui.my.link.LinkFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Google Fit job from the app's start with a registered user and the stand-in watch. */
@RunWith(AndroidJUnit4::class)
class LinkJobsTest : AppJobsTest() {
    override fun beforeLaunch() = registeredUser()

    @After
    fun withdrawFlag() { FirebaseRemoteConfig.getInstance().publish("enable_google_fitness", null) }

    private fun string(id: Int) = app.getString(id)

    private fun openMyPage() {
        goTo(R.id.mainFragment)
        click(R.id.my_page_button); goTo(R.id.myPageFragment)
    }

    @Test
    fun fitRowShowsOnceTheFlagIsPublished_linkAsksGoogleSignInAndTellsTheOutcome() {
        openMyPage()
        assertEquals(View.GONE, view<View>(R.id.link_layout).visibility)

        // published on the console: the app reads it on its next resume
        FirebaseRemoteConfig.getInstance().publish("enable_google_fitness", "true")
        // Backing out to the main screen and then cycling the scenario through STARTED to RESUMED
        // is what makes the app resume and read the flag.
        activity.onBackPressed(); goTo(R.id.mainFragment)
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        openMyPage()
        waitFor { view<View>(R.id.link_layout).isShown }
        click(R.id.link_layout); goTo(R.id.linkAccountFragment)
        // The link screen is the nav host's primary navigation fragment; its view holds the
        // connect button.
        val link = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as LinkFragment
        val button = link.requireView().findViewById<TextView>(R.id.button)
        waitFor { button.text == string(R.string.my_link_google_fit_connect) } // no Google account has the Fit scopes

        // GoogleSignIn's own request; with no Google account service here it comes back cancelled
        button.performClick()
        // The click does not open the sign-in screen here; Robolectric records it as the next
        // activity started for a result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, request.intent.component!!.className)
        val config = request.intent.getBundleExtra("config")!!.getParcelable<Parcelable>("config")!!
        // The sign-in options are not exposed by the parcelable config, so they are read by
        // reflection from its one field of type GoogleSignInOptions.
        val asked = config.javaClass.declaredFields.single { it.type == GoogleSignInOptions::class.java }.apply { isAccessible = true }.get(config) as GoogleSignInOptions
        assertTrue(asked.scopes.containsAll(app.repository.mother.fitnessOptions.impliedScopes!!)) // write: steps, heart rate, calories, sleep, body temperature
        // Handing back RESULT_CANCELED with no data drives the fragment's failure path, which
        // shows the Fit error text.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        waitFor { string(R.string.my_link_error_google_fit) in texts() }
    }
}
