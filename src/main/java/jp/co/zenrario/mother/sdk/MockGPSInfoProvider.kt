/*
 * GPSInfoProvider that does no real location lookup. Location updates complete at once, every
 * position is accepted as valid, and the last stored location is always the same fixed point.
 */
package jp.co.zenrario.mother.sdk

import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Pair
import valrolor.matrix.com.pwgen2android.sdk.host.GPSInfoProvider
import valrolor.matrix.com.pwgen2android.sdk.protocol.commands.WatchGPSPosition

class MockGPSInfoProvider: GPSInfoProvider {

    override fun updateLocationInternal(): Completable {
        return Completable.complete()
    }

    /**
     * Always reports success with fixed coordinates. Only the timestamp changes between calls, and
     * it is in microseconds: 1,000 ms becomes 1,000,000.
     */
    override fun getLastStoredLocation(): Single<Pair<Boolean, WatchGPSPosition>> {
        return Single.just(
            Pair(
                true,
                WatchGPSPosition(
                    savedLongitude = 139.69167,
                    savedLatitude = 35.68944,
                    savedAltitude = 0.0,
                    savedSpeed = 150.0,
                    savedEpochTimeUs = System.currentTimeMillis() * 1000,
                    savedHorizontalAccuracy = 4
                )
            )
        )
    }

    override fun isLocationValid(gpsPosition: WatchGPSPosition): Boolean {
        return true
    }
}
