/*
 * Wraps another DataTransferExecutor and delegates every member except two overrides to it.
 * transferData runs the wrapped transfer on 80% of the given power share, then sends a SoffCommand
 * using the remaining 20%. transferDataWithProgress runs that same transfer alongside the progress
 * stream.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SoffCommand

class PairingExecutor(private val dataTransferExecutor: DataTransferExecutor) : DataTransferExecutor by dataTransferExecutor{

    /**
     * The power split adds up to the caller's share: with power 1.0, the wrapped transfer gets 0.8
     * and the soff send gets 0.2. The send uses the DataInfo that the transfer emitted.
     */
    override fun transferData(uid: String, pairingConfig: PairingConfig, dataInfo: DataInfo, power: Float): Observable<DataInfo> {
        return dataTransferExecutor
                .transferData(uid, pairingConfig, power = power * 0.8f)
                .flatMap {
                    //The soff command is sent without waiting for an answer.
                    send(uid, SoffCommand(), it, power * 0.2f) }
    }

    override fun transferDataWithProgress(uid: String, pairingConfig: PairingConfig, phasePower: Float): Observable<Pair<Int, DataInfo?>> {
        // Progress ticks arrive as (value, null). The finished transfer arrives as (100, result).
        // Callers tell them apart by the null second element.
        return Observable.merge(
                observeProgress().map { Pair(it, null) },
                transferData(uid, pairingConfig, power = phasePower).map { Pair(100, it) } //don't switch here! we want everything to run!
        )
    }

}
