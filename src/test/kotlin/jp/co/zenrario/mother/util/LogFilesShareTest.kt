package jp.co.zenrario.mother.util

import android.app.Application
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The debug screen shares the log files through the app's FileProvider: the files
 * WriteLogThread lists must lie under a path that xml/filepaths grants.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogFilesShareTest {

    @Test
    fun listedLogFileGetsAContentUri() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        File(context.filesDir, "logs").apply { mkdirs() }.resolve("20261217.log").writeText("log line\n")

        val (name, file) = WriteLogThread(context).logsFiles.toList().single()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

        assertEquals("20261217.log", name)
        assertEquals("content://jp.co.zenrario.mother.fileprovider/logs/20261217.log", uri.toString())
    }
}
