/*
 * Turns a sync failure into a LoadState.Error on a producer channel and then disposes the shared
 * subscriptions, mapping each DTPProtocolError case to the SyncException of the same name.
 */
package jp.co.zenrario.mother.sdk

import io.reactivex.disposables.CompositeDisposable
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MotherException
import kotlinx.coroutines.channels.ProducerScope
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DTPProtocolError

internal class SyncErrorHandler(
    private val producer: ProducerScope<LoadState<Unit>>,
    private val disposable: CompositeDisposable
) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        // Any throwable that is not a DTPProtocolError becomes SyncException.Unknown, so the
        // original exception is not passed on to the producer.
        val syncException = when (err) {
            is DTPProtocolError -> when (err) {
                DTPProtocolError.SyncLocked -> MotherException.SyncException.SyncLocked

                DTPProtocolError.WatchBusy -> MotherException.SyncException.WatchBusy

                DTPProtocolError.ActivityManualPaused -> MotherException.SyncException.ActivityManualPaused

                DTPProtocolError.ActivityAutoPaused -> MotherException.SyncException.ActivityAutoPaused

                DTPProtocolError.ActivityBadPlacement -> MotherException.SyncException.ActivityBadPlacement

                DTPProtocolError.ActivityGPSSearching -> MotherException.SyncException.ActivityGPSSearching

                DTPProtocolError.HRVMeasure -> MotherException.SyncException.HRVMeasure

                DTPProtocolError.CompassCalibration -> MotherException.SyncException.CompassCalibration

                DTPProtocolError.Unknown -> MotherException.SyncException.Unknown
            }

            else -> MotherException.SyncException.Unknown
        }
        // trySend never suspends, so if the channel is closed or full the error is dropped rather
        // than thrown; sending before dispose queues the error before the subscriptions stop.
        producer.trySend(LoadState.Error(syncException))
        disposable.dispose()
    }
}
