/*
 * Bridges a Firebase Task's completion into a suspended coroutine that expects a Boolean. A failed
 * task resumes it with the task's exception, or with an IllegalStateException when there is none.
 * A successful task resumes it with whether the resulting DocumentSnapshot exists.
 */
package jp.co.zenrario.mother.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private class UserExistListener<TResult>(
    private val continuation: Continuation<Boolean>
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) {
            continuation.resumeWithException(task.exception ?: IllegalStateException("Task did not complete successfully"))
            return
        }
        val doc = task.result as DocumentSnapshot
        continuation.resume(doc.exists())
    }
}
