package jp.co.zenrario.mother

import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The analytics jobs from the app's start: screen views go to Analytics, the signed-in user's id to Crashlytics. */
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

    /** A registered user: the app starts signed in; nothing is recorded yet. */
    override fun beforeLaunch() { registeredUser(); Sent.events.clear(); CrashIds.ids.clear() }

    @Test
    fun screenViewsAreLoggedAndTheSignedInUserIdGoesToCrashlytics() {
        goTo(R.id.mainFragment)
        // The screen's simple class name; the user document's id (the app's viewModel.user) is the account's uid.
        waitFor { Sent.events.any { (name, p) -> name == FirebaseAnalytics.Event.SCREEN_VIEW &&
            p?.getString(FirebaseAnalytics.Param.SCREEN_NAME) == "MainFragment" } }
        waitFor { CrashIds.ids.lastOrNull() == auth.currentUser!!.uid }
    }
}
