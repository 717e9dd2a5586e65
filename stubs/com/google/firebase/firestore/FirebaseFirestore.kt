// Stand-in for Cloud Firestore (not served by the registry; a database server): an in-memory
// document store shared in-process with the app-server stand-in, which writes the documents the app
// reads. Snapshot listeners get the current state on registration and after every write, on the
// main thread as the real client delivers them.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp
import java.util.Date

class FirebaseFirestoreException(message: String) : FirebaseException(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestore private constructor() {
    private val documents = mutableMapOf<String, Map<String, Any?>>()
    private val listeners = mutableMapOf<String, MutableList<EventListener<DocumentSnapshot>>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun read(path: String) = synchronized(this) { DocumentSnapshot(path.substringAfterLast('/'), documents[path]) }

    internal fun write(path: String, data: Map<String, Any?>?) {
        val targets = synchronized(this) {
            if (data == null) documents.remove(path) else documents[path] = data
            listeners[path].orEmpty().toList()
        }
        targets.forEach { deliver(path, it) }
    }

    internal fun listen(path: String, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        synchronized(this) { listeners.getOrPut(path) { mutableListOf() }.add(listener) }
        deliver(path, listener)
        return ListenerRegistration { synchronized(this) { listeners[path]?.remove(listener) } }
    }

    private fun deliver(path: String, listener: EventListener<DocumentSnapshot>) {
        Handler(Looper.getMainLooper()).post {
            if (synchronized(this) { listeners[path]?.contains(listener) == true }) listener.onEvent(read(path), null)
        }
    }

    companion object {
        private val single by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = single
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    /**
     * The path is not checked here, unlike Firestore, which throws IllegalArgumentException when
     * the combined path does not name a document.
     */
    fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(db, "$path/$collectionPath")

    /**
     * The task is already complete when returned in this stub, unlike Firestore, where get()
     * completes asynchronously after a cache or server read.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(db.read(path))

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration = db.listen(path, listener)

    /** Replaces the document (the app-server stand-in's writes). */
    fun set(data: Map<String, Any?>): Task<Void> {
        db.write(path, data.toMap())
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        db.write(path, null)
        return Tasks.forResult(null)
    }
}

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun get(field: String): Any? = data?.get(field)

    fun getString(field: String) = get(field) as String?

    fun getLong(field: String) = (get(field) as Number?)?.toLong()

    fun getTimestamp(field: String): Timestamp? = when (val v = get(field)) {
        is Date -> Timestamp(v)
        else -> v as Timestamp?
    }
}
