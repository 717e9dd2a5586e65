/*
 * Wraps disposal of a shared CompositeDisposable as a no-argument callback.
 */
package jp.co.zenrario.mother.sdk

import io.reactivex.disposables.CompositeDisposable

internal class SyncDisposeAction(private val disposable: CompositeDisposable) : () -> Unit {
    override fun invoke() {
        disposable.dispose()
    }
}
