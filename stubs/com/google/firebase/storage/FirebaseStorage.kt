// Stand-in for Firebase Storage (not served by the registry): an in-memory blob store by path
// (users/{uid}.jpg, logs/{uid}/{file}) shared by the process.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.InputStream

class FirebaseStorage private constructor() {
    private val blobs = mutableMapOf<String, ByteArray>()

    val reference: StorageReference get() = StorageReference(this, "")

    internal fun put(path: String, bytes: ByteArray) = synchronized(this) { blobs[path] = bytes }

    internal fun read(path: String) = synchronized(this) { blobs[path] }

    companion object {
        private val single by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = single
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    fun child(pathString: String) = StorageReference(storage, if (path.isEmpty()) pathString.trim('/') else "$path/${pathString.trim('/')}")

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> {
        // A missing object fails with IllegalStateException here, unlike Firebase Storage, which
        // fails with a StorageException whose code is ERROR_OBJECT_NOT_FOUND.
        val bytes = storage.read(path) ?: return Tasks.forException(IllegalStateException("Object does not exist at location: $path"))
        if (bytes.size > maxDownloadSizeBytes) return Tasks.forException(IndexOutOfBoundsException("the maximum allowed buffer size was exceeded"))
        return Tasks.forResult(bytes.copyOf())
    }

    fun putStream(stream: InputStream): Task<Void> = upload { stream.use { it.readBytes() } }

    fun putFile(uri: Uri): Task<Void> = upload { File(uri.path!!).readBytes() }

    private fun upload(read: () -> ByteArray): Task<Void> = try {
        storage.put(path, read())
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
