package valrolor.matrix.com.pwgen2android.sdk.communicator

import com.polidea.rxandroidble2.LogConstants
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.internal.RxBleLog
import io.reactivex.Completable
import io.reactivex.Single

class LoggingController {

    /**
     * turn on/off RxBle logging
     * @param turnOnLogging true: on; false: off
     */
    fun loggingOn(turnOnLogging: Boolean): Completable {
        // Deferred: the log level changes only when the returned Completable is subscribed, not
        // when this method is called.
        return Completable.fromAction {
            RxBleLog.updateLogOptions(
                LogOptions.Builder()
                    // specify logging level
                    .setLogLevel(if (turnOnLogging) LogConstants.VERBOSE else LogConstants.NONE)
                    .build())
        }
    }

    /**
     * retrieve current RxBle logging status
     */
    fun loggingStatus(): Single<Boolean> {
        return Single.create<Boolean> {
            // True only when the log level is at least VERBOSE, so any quieter level reads as off.
            it.onSuccess(RxBleLog.isAtLeast(LogConstants.VERBOSE))
        }
    }

}
