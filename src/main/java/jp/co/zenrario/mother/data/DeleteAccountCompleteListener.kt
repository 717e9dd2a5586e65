/*
 * Bridges a Play services task to a coroutine: on completion it resumes the continuation with the
 * task's exception, or null on success.
 */
package jp.co.zenrario.mother.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeleteAccountCompleteListener<TResult>(
    private val continuation: Continuation<Throwable?>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        continuation.resume(task.exception)
    }
}
