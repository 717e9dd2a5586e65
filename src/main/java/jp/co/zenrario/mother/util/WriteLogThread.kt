package jp.co.zenrario.mother.util

import android.content.Context
import android.os.Process
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Copies this process's log (logcat) into one file a day, files/logs/yyyyMMdd.log, so that the
 * logs can be shared from the debug screen (FileProvider, xml/filepaths) or uploaded from my page
 * (LogRepository deletes a file once it is uploaded; writing then starts a new one). Runs until
 * the process ends.
 */
class WriteLogThread(context: Context) : Thread("WriteLogThread") {

    private val dir = File(context.filesDir, "logs")

    /** File name to file, oldest first. */
    val logsFiles: Map<String, File>
        get() = dir.listFiles().orEmpty().sortedBy { it.name }.associateBy { it.name }

    init {
        isDaemon = true
    }

    override fun run() {
        dir.mkdirs()
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        var file: File? = null
        var writer: Writer? = null
        var logcat: java.lang.Process? = null
        try {
            logcat = ProcessBuilder("logcat", "-v", "time", "--pid=${Process.myPid()}")
                .redirectErrorStream(true)
                .start()
            logcat.inputStream.bufferedReader().forEachLine { line ->
                val today = File(dir, dayFormat.format(Date()) + ".log")
                if (today != file || !today.exists()) {
                    writer?.close()
                    file = today
                    writer = FileWriter(today, true)
                }
                writer?.apply {
                    write(line)
                    write("\n")
                    flush()
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "log capture stopped", e)
        } finally {
            logcat?.destroy()
            writer?.close()
        }
    }

    companion object {
        private const val TAG = "WriteLogThread"
    }
}
