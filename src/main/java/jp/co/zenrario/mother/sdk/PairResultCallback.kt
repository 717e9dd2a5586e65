/*
 * Resumes a suspended pairing-result wait with true as soon as any DataInfo arrives, without
 * reading its contents, and then disposes the subscriptions.
 */
package jp.co.zenrario.mother.sdk

import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

internal class PairResultCallback(private val continuation: Continuation<Boolean>, private val disposable: CompositeDisposable) : (DataInfo) -> Unit {
    override fun invoke(dataInfo: DataInfo) {
        continuation.resume(true)
        disposable.dispose()
    }
}
