package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Progress of a transfer in percent: each finished step adds its power, out of the total power
 * the running chain spends (its powers config).
 */
class SyncProgressChannel {
    private val progress = BehaviorSubject.createDefault(0f)
    private var total = 1f
    private var done = 0f

    fun setTempPowersConfig(totalPower: Float) {
        total = totalPower
    }

    @Synchronized
    fun reset() {
        done = 0f
        progress.onNext(0f)
    }

    @Synchronized
    fun add(power: Float) {
        done += power
        progress.onNext(done / total * 100f)
    }

    fun observe(): Observable<Float> = progress
}
