/*
 * Wraps a DataTransferExecutor so that each data transfer is followed by a fixed sequence of log
 * commands on the same uid, while progress, send and sendAndWait pass straight through.
 * transferData threads one DataInfo through a chain of flatMap steps, each starting only after the
 * previous step emits, and gives each step a fixed fraction of the caller's power.
 * transferDataWithProgress merges the wrapped progress stream with that chained result, so callers
 * get both in one stream.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ActivityLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ClearActivityLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ClearRunningLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.Command
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RunningLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.SoffCommand

/**
 * Executor that wraps the given [dataTransferExecutor] and, after the data transfer, reads the activity
 * and running logs, clears them and finally sends the SOFF command.
 *
 * Other methods are forwarded to [dataTransferExecutor].
 */
class SyncExecutor(private val dataTransferExecutor: DataTransferExecutor) : DataTransferExecutor {

    override fun observeProgress(): Observable<Int> = dataTransferExecutor.observeProgress()

    override fun send(uid: String, command: Command, dataInfo: DataInfo, power: Float): Observable<DataInfo> {
        return dataTransferExecutor.send(uid, command, dataInfo, power)
    }

    override fun sendAndWait(uid: String, command: Command, dataInfo: DataInfo, power: Float, timeout: Int): Observable<DataInfo> {
        return dataTransferExecutor.sendAndWait(uid, command, dataInfo, power, timeout)
    }

    override fun transferData(uid: String, pairingConfig: PairingConfig, dataInfo: DataInfo, power: Float): Observable<DataInfo> {
        // The inner transfer gets 80 percent of power. With power 1.0, the later steps get 0.02,
        // 0.02, 0.02 and 0.04.
        var result: Observable<DataInfo> = dataTransferExecutor.transferData(uid, pairingConfig, power = 0.8f * power)
                .flatMap {
                    sendAndWait(uid, ActivityLogCommand(), it, power * 0.02f)
                }.flatMap {
                    // Clear the activity log once it holds more than 288 entries
                    if (it.activityLogs.size > 288) {
                        // This call passes no power or timeout, so it runs with the defaults that
                        // the interface declares.
                        sendAndWait(uid, ClearActivityLogCommand(), it)
                    } else {
                        Observable.just(it)
                    }
                }.flatMap {
                    sendAndWait(uid, RunningLogCommand(), it, power * 0.02f)
                }.flatMap {
                    sendAndWait(uid, ClearRunningLogCommand(), it, power * 0.02f)
                }.flatMap {
                    // SOFF goes out through send rather than sendAndWait, so no timeout is passed.
                    // The DataInfo that this call emits becomes the result of the whole chain.
                    send(uid, SoffCommand(), it, power * 0.04f)
                }
        return result
    }

    override fun transferDataWithProgress(uid: String, pairingConfig: PairingConfig, phasePower: Float): Observable<Pair<Int, DataInfo?>> {
        // Progress items carry null data, while each transfer result arrives paired with 100, so a
        // non-null second value marks a finished transfer.
        return Observable.merge(
                observeProgress().map { Pair(it, null) },
                transferData(uid, pairingConfig, power = phasePower).map { Pair(100, it) })
    }
}
