package valrolor.matrix.com.pwgen2android.sdk.host

import io.reactivex.Completable
import io.reactivex.Single
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchGPSPosition

/**
 * The phone's location, given to the watch at each sync.
 */
interface GPSInfoProvider {
    fun updateLocationInternal(): Completable

    /**
     * First is whether a location is stored.
     */
    fun getLastStoredLocation(): Single<Pair<Boolean, WatchGPSPosition>>

    fun isLocationValid(gpsPosition: WatchGPSPosition): Boolean
}
