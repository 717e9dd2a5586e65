package valrolor.matrix.com.pwgen2android.sdk.channels

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID

/**
 * GATT access to one connected watch, by characteristic UUID. The outer Observable of
 * setupNotification emits once the notification is enabled; it stays enabled while subscribed.
 */
interface CommunicationChannel {
    fun setupNotification(characteristic: UUID): Observable<Observable<ByteArray>>
    fun read(characteristic: UUID): Single<ByteArray>
    fun write(characteristic: UUID, data: ByteArray): Single<ByteArray>

    /**
     * Largest number of bytes one write or notification carries (ATT MTU minus 3).
     */
    fun maxPacketSize(): Int
}
