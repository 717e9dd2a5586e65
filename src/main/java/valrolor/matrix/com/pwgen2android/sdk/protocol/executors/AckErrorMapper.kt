/*
 * Turns a received ack into a stream that either fails with the ack's error or passes the ack on,
 * for use with flatMap.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.functions.Function

import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DTPProtocolError
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DTPProtocolParsingError

internal object AckErrorMapper : Function<Gen2AckData, Observable<Gen2AckData>> {
    /**
     * Only the listed error kinds and any DTPProtocolParsingError end the stream with that error.
     * Any other error value, or a null one, emits the ack unchanged as a single item.
     */
    override fun apply(ackData: Gen2AckData): Observable<Gen2AckData> =
        when (ackData.error) {
            is DTPProtocolError.SyncLocked,
            is DTPProtocolError.WatchBusy,
            is DTPProtocolError.ActivityManualPaused,
            is DTPProtocolError.ActivityAutoPaused,
            is DTPProtocolError.ActivityBadPlacement,
            is DTPProtocolError.ActivityGPSSearching,
            is DTPProtocolError.HRVMeasure,
            is DTPProtocolError.CompassCalibration,
            is DTPProtocolParsingError -> Observable.error(ackData.error)
            else -> Observable.just(ackData)
        }
}
