/*
 * Handles errors on a sync stream. Watch-state errors from DTPProtocolError are rethrown
 * untouched. Any other error is logged first, and then a Gen2StopAmDTPCommand is sent through
 * Gen2ExecutorImpl before the original error is re-emitted. The SyncStopSentLogger and
 * SyncStopFailedLogger record how that stop command went, and both reach the executor through this
 * instance's impl field.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DTPProtocolError
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Gen2StopAmDTPCommand
import valrolor.matrix.com.pwgen2android.shared.logger.error

class SyncErrorRecovery(val impl: Gen2ExecutorImpl, private val uid: String, private val dataInfoWrapper: Gen2DataInfo) : Function<Throwable, Observable<Gen2DataInfo>> {

    override fun apply(error: Throwable): Observable<Gen2DataInfo> {

        // Watch-state errors are passed on as they are, without stopping the transfer
        if (error is DTPProtocolError.WatchBusy ||
            error is DTPProtocolError.ActivityManualPaused ||
            error is DTPProtocolError.ActivityAutoPaused ||
            error is DTPProtocolError.ActivityBadPlacement ||
            error is DTPProtocolError.ActivityGPSSearching ||
            error is DTPProtocolError.HRVMeasure ||
            error is DTPProtocolError.CompassCalibration ||
            error is DTPProtocolError.SyncLocked) {

            // Example: a SyncLocked error is returned at once, with no stop command sent and no
            // error logged.
            return Observable.error(error)
        }

        // Only errors outside the eight listed types reach this point. If the stop command emits
        // an item, flatMap turns that item into the original error. If it fails, onErrorResumeNext
        // gives the original error instead. If it completes without emitting, the result completes
        // empty.
        impl.error("Sync error occurred, will catch it and send Gen2StopAmDTPCommand. Error is: ", error)

        // The original error is emitted whether or not the stop command gets through
        return impl.sendSingleCommandWithAck(Gen2StopAmDTPCommand(), uid, dataInfoWrapper, power = 0.05f)
            .doOnNext(SyncStopSentLogger(this))
            .doOnError(SyncStopFailedLogger(this, error))
            .onErrorResumeNext(ErrorPassthrough(error))
            .flatMap(ErrorObservableMapper(error))
    }
}
