/*
 * Pairing error callback: on any throwable it resumes the waiting coroutine with false, then
 * disposes the shared subscriptions.
 */
package jp.co.zenrario.mother.sdk

import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PairInternalErrorHandler(
    private val continuation: Continuation<Boolean>,
    private val disposable: CompositeDisposable
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        continuation.resume(false)
        disposable.dispose()
    }
}
