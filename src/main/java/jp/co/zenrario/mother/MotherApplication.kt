/*
 * Application entry point that, once Hilt has injected its fields in super.onCreate(), starts the
 * log-writing thread, loads ThreeTen time-zone data, and sends RxJava errors that no subscriber
 * handled to Crashlytics.
 */
package jp.co.zenrario.mother

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.plugins.RxJavaPlugins
import jp.co.zenrario.mother.data.MotherRepository
import jp.co.zenrario.mother.util.WriteLogThread
import javax.inject.Inject

@HiltAndroidApp
class MotherApplication : Hilt_MotherApplication() {

    @Inject lateinit var repository: MotherRepository
    @Inject lateinit var writeLogThread: WriteLogThread

    override fun onCreate() {
        super.onCreate()

        // This must follow super.onCreate(), because Hilt injects the lateinit fields there.
        writeLogThread.start()

        AndroidThreeTen.init(this)

        // RxJava otherwise passes undeliverable errors to the thread's uncaught handler, which
        // would crash the app.
        RxJavaPlugins.setErrorHandler { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
