package jp.co.zenrario.mother

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.appserver.AppServer
import stubs.health.HealthServer
import stubs.watch.StandInWatch
import valrolor.matrix.com.pwgen2android.sdk.communicator.CommunicatorImpl
import java.io.File

/**
 * The app's start (README: ./start.sh), not a test: does the host's part — creates the manifest's
 * Firebase provider as the system would, starts the stand-in servers, puts the stand-in watch in reach, launches MainActivity under Robolectric, lets the main
 * looper run — then writes what is on screen to target/screen.png and prints the visible texts.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AppStarter {
    @Test
    fun start() {
        // The system creates the manifest's content providers before the app runs; Robolectric on first use.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "jp.co.zenrario.mother.firebaseinitprovider")
        AppServer.start()
        HealthServer.start()
        val watch = StandInWatch(pairingCode = Integer.getInteger("watch.pairingCode", 422).toShort())
        CommunicatorImpl.bleClientFactory = { watch.client }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                val texts = mutableListOf<String>()
                fun collect(view: View) {
                    if (!view.isShown) return
                    if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
                }
                collect(root)
                println("On screen (target/screen.png): " + texts.joinToString(" | "))
            }
        }
    }
}
