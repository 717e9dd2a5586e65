package jp.co.zenrario.mother

import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Issue 18's jobs from the app's start: screen views go to Analytics, the signed-in user's id to Crashlytics. */
@RunWith(AndroidJUnit4::class)
class AnalyticsJobsTest : AppJobsTest() {
    /** Records what the app sends to Analytics (registered for all tests in robolectric.properties). */
    @Implements(FirebaseAnalytics::class)
    class Sent {
        @Implementation fun logEvent(name: String, params: Bundle?) { events += name to params }
        companion object { val events = mutableListOf<Pair<String, Bundle?>>() }
    }

    /** Records the user ids the app gives Crashlytics. */
    @Implements(FirebaseCrashlytics::class)
    class CrashIds {
        @Implementation fun setUserId(id: String) { ids += id }
        companion object { val ids = mutableListOf<String>() }
    }

    /** A registered user who has signed out: the app starts signed out; nothing is recorded yet. */
    override fun beforeLaunch() { registeredUser(); auth.signOut(); Sent.events.clear(); CrashIds.ids.clear() }

    @Test
    fun screenViewsAreLoggedAndTheSignedInUserIdGoesToCrashlytics() {
        goTo(R.id.signInTopFragment)
        assertTrue(Sent.events.any { (name, p) -> name == FirebaseAnalytics.Event.SCREEN_VIEW &&
            p?.getString(FirebaseAnalytics.Param.SCREEN_NAME) == "SignInTopFragment" })

        click(R.id.sign_in); goTo(R.id.signInFragment)
        type(R.id.email_edit_text, email)
        type(R.id.password_edit_text, "secret12")
        click(R.id.sign_in)
        // The user document's id (the app's viewModel.user) is the signed-in account's uid.
        waitFor { auth.currentUser != null && CrashIds.ids.lastOrNull() == auth.currentUser!!.uid }
    }
}
