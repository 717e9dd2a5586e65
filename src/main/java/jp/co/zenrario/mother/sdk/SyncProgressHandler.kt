/*
 * Handles sync progress pairs: without DataInfo the number is sent as Loading, while a DataInfo
 * ends the sync by saving it asynchronously and sending Success or Error.
 */
package jp.co.zenrario.mother.sdk

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo

internal class SyncProgressHandler(
    private val producer: ProducerScope<LoadState<Unit>>,
    private val impl: MotherImpl,
    private val disposable: CompositeDisposable
) : (Pair<Int, DataInfo?>) -> Unit {
    override fun invoke(pair: Pair<Int, DataInfo?>) {
        val dataInfo = pair.second
        if (dataInfo == null) {
            Log.d("sync progress", pair.first.toString())
            producer.trySend(LoadState.Loading(pair.first))
        } else {
            // Saving runs in the impl's scope, so this callback returns before the data is stored.
            impl.scope.launch {
                Log.d("sync dataInfo", dataInfo.toString())
                try {
                    impl.saveData(dataInfo)
                    producer.trySend(LoadState.Success(Unit))
                } catch (e: Throwable) {
                    producer.trySend(LoadState.Error(e))
                }
            }
            // Disposal follows the launch without waiting for the save, stopping further progress
            // pairs.
            disposable.dispose()
        }
    }
}
