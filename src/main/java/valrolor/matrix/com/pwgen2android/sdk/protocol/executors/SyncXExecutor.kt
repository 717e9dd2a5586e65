/*
 * Wraps another data-transfer executor so that a full sync runs as one Rx chain. The chain shows
 * the sync animation, runs the wrapped transfer, fetches and possibly clears the activity log,
 * pauses, fetches and clears the running log, then hides the animation. Each step gets its own
 * share of the caller's power.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ActivityLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ClearActivityLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ClearRunningLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.DataInfo
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.HideSyncAnimationCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.RunningLogCommand
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.ShowSyncAnimationCommand

/**
 * Members not overridden here, such as observeProgress, are forwarded to dataTransferExecutor
 * through Kotlin delegation.
 */
class SyncXExecutor(private val dataTransferExecutor: DataTransferExecutor) : DataTransferExecutor by dataTransferExecutor {
    override fun transferData(uid: String, pairingConfig: PairingConfig,dataInfo: DataInfo, power: Float): Observable<DataInfo> {
        // The power shares are 0.1, 0.4, 0.2, 0.2, 0.05 and 0.05, which sum to 1.0, so power 2.0
        // becomes 0.2, 0.8, 0.4, 0.4, 0.1 and 0.1; the optional clear step passes no share.
        return send(uid, ShowSyncAnimationCommand(), power = 0.1f * power)
        .flatMap {
            // The wrapped executor's DataInfo becomes the value that each later step receives and
            // passes on.
            dataTransferExecutor.transferData(uid, pairingConfig, power = 0.4f * power)
        }
        .flatMap {
            sendAndWait(uid, ActivityLogCommand(),it, 0.2f * power)
        }
        .flatMap {
            // clear the activity log once it holds more than 288 entries
            // Passes the activity-log data on unchanged, whether or not a clear was requested.
            if(it.activityLogs.size > 288) send(uid, ClearActivityLogCommand(),it)
            else Observable.just(it)
        }
        .delay(3, TimeUnit.SECONDS)
        .flatMap {
            sendAndWait(uid, RunningLogCommand(),it, 0.2f * power)
        }
        .flatMap {
            send(uid, ClearRunningLogCommand(),it, 0.05f * power)
        }.flatMap {
            send(uid, HideSyncAnimationCommand(),it, 0.05f * power)
        }
    }

    /**
     * Pairs progress values with null and the final result with 100, so callers can tell the
     * result apart by its non-null second element.
     */
    override fun transferDataWithProgress(uid: String, pairingConfig: PairingConfig, phasePower: Float): Observable<Pair<Int, DataInfo?>> {
        return Observable.merge(
                observeProgress().map { Pair(it, null) },
                transferData(uid, pairingConfig, power = phasePower).map { Pair(100, it) }
            )
    }
}
