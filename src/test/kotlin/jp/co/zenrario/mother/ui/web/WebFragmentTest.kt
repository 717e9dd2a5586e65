/*
 * Checks that WebFragment, given arguments built by the sign-up screen's navigation action, puts
 * the title on its toolbar and loads the URL in its WebView. The fragment is hosted in a bare
 * AppCompatActivity, so no navigation graph is needed.
 */
package jp.co.zenrario.mother.ui.web

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentWebBinding
import jp.co.zenrario.mother.ui.signin.SignUpFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A web link opens its URL under its title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebFragmentTest {
    @Test
    fun termsLinkOpensItsUrlUnderItsTitle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val title = activity.getString(R.string.term_title)
        val url = activity.getString(R.string.term_url)
        // The arguments exactly as the sign-up screen's terms button builds them
        val fragment = WebFragment().apply { arguments = SignUpFragmentDirections.actionGlobalWebFragment(title, url).arguments }
        // commitNow attaches the fragment synchronously, and idling the main looper then runs the
        // work it posted while creating its view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = FragmentWebBinding.bind(fragment.requireView())
        assertEquals(title, binding.toolBar.title)
        // Robolectric's WebView shadow records the last URL passed to it for loading.
        assertEquals(url, shadowOf(binding.webview).lastLoadedUrl)
    }
}
