package jp.co.zenrario.mother.data

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@Singleton
class LogRepository @Inject constructor(
    private val storage: FirebaseStorage,
    private val auth: FirebaseAuth
) {
    suspend fun uploadLogFiles(files: List<File>) {
        withContext(Dispatchers.IO) {
            val storageRef = storage.reference
            // Without a signed-in user the call returns normally, uploading nothing and leaving
            // the files on disk.
            val uid = auth.uid ?: return@withContext
            files.map { file ->
                val logsRef = storageRef.child("logs/$uid/${file.name}")
                async {
                    // Wraps the Task listeners in a suspension; a failure resumes it with the
                    // exception, which awaitAll rethrows.
                    suspendCoroutine<Unit> { continuation ->
                        logsRef
                            .putFile(Uri.fromFile(file))
                            .addOnSuccessListener {
                                // The local copy is removed once it is uploaded
                                file.delete()
                                continuation.resume(Unit)
                            }
                            .addOnFailureListener { e ->
                                continuation.resumeWithException(e)
                            }
                    }
                }
            }.awaitAll()
        }
    }
}
